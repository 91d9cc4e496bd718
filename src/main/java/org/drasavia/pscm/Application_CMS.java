/*
 * Starts the Spring application context from this class, whose annotations enable component
 * scanning of this package and its subpackages plus Spring Boot auto-configuration.
 */
package org.drasavia.pscm;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Controller;

@Configuration
@ComponentScan
@EnableAutoConfiguration
@Controller
@SpringBootApplication
public class Application_CMS {
	public static void main(String[] args) {
		// Command-line arguments pass straight to Spring, so they can override configured
		// properties.
		SpringApplication.run(Application_CMS.class, args);
	}
}
