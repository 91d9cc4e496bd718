/*
 * Starts the whole application on a random port and drives it through real HTTP requests: form
 * posts to join and sign in, cookie-carrying GETs to check and end the session, and one direct SQL
 * read of the userjoin table. The database persists across the test methods, so each test joins
 * under its own username.
 */
package org.drasavia.pscm;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class Application_CMSTest {
	@Autowired
	TestRestTemplate rest;

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Sends the body form-encoded, so a string like username=kim&password=pw reaches the server as
	 * request parameters.
	 */
	ResponseEntity<String> post(String path, String form) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		return rest.postForEntity(path, new HttpEntity<>(form, headers), String.class);
	}

	/**
	 * Sends only the given cookie, so the server sees the session created by the earlier login.
	 */
	String get(String path, String cookie) {
		HttpHeaders headers = new HttpHeaders();
		headers.add(HttpHeaders.COOKIE, cookie);
		return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
	}

	@Test
	void pagesOpen() {
		assertThat(rest.getForObject("/cms", String.class)).contains("action=\"/cms\"");
		assertThat(rest.getForObject("/join", String.class)).contains("name=\"password_check\"");
		for (String page : new String[] { "about", "instance", "instance2", "instance3", "instance4" })
			assertThat(rest.getForObject("/" + page, String.class)).contains("<h1>" + page + "</h1>");
	}

	@Test
	void joinLoginLogout() {
		assertThat(post("/join", "username=kim&email=k@x.org&password=pw&password_check=pw&contact_num=1").getBody())
				.contains("Member kim was made");
		// Neither stored column may equal the submitted pw, so both must be kept in some
		// transformed form.
		assertThat(jdbcTemplate.queryForMap("select password, password_check from userjoin where username=?", "kim").values())
				.doesNotContain("pw");
		ResponseEntity<String> login = post("/cms", "username=kim&password=pw");
		assertThat(login.getBody()).contains("Welcome, kim");
		// Keeps the name=value part before the first semicolon of Set-Cookie and drops attributes
		// such as Path.
		String cookie = login.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
		assertThat(get("/checkid", cookie)).contains("Signed in as kim");
		get("/Logout", cookie);
		assertThat(get("/checkid", cookie)).contains("Nobody is signed in");
	}

	@Test
	void mistakes() {
		// The password a and the check b differ, so the form comes back refilled and lee is not
		// stored, which the next login relies on.
		assertThat(post("/join", "username=lee&email=l@x.org&password=a&password_check=b&contact_num=2").getBody())
				.contains("value=\"lee\"").contains("value=\"l@x.org\"").contains("value=\"2\"");
		assertThat(post("/cms", "username=lee&password=a").getBody()).contains("No member with the ID lee");
		post("/join", "username=park&email=p@x.org&password=pw&password_check=pw&contact_num=3");
		assertThat(post("/cms", "username=park&password=nope").getBody()).contains("Wrong password");
	}
}
