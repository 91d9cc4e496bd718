/*
 * Serves page views and handles login and signup against a userjoin table through JdbcTemplate.
 * Most mappings only return a view name for the view resolver. The login POST loads the row for
 * the submitted username, checks the submitted password against the stored BCrypt hash, and on a
 * match puts that row into the HTTP session. The signup POST inserts a row with hashed password
 * fields, but only when both typed passwords are equal. One encoder instance serves both flows.
 */
package org.drasavia.pscm.controller;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.drasavia.pscm.domain.Userjoin;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
	public class JspController 
	{
		@Autowired
		JdbcTemplate jdbcTemplate;
		
		/**
		 * A single encoder is shared by login and signup; each encode call uses a fresh salt, so
		 * the same password yields a different hash every time.
		 */
		BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
		
		@RequestMapping("/Logout")  
		public String Logout( ModelAndView modelAndView) {
			return "/Logout";
		}
		

		@RequestMapping("/join")  
		public String join( ModelAndView modelAndView) {
			return "/join";
		}
		
		@RequestMapping("/instance")
		public String instance(ModelAndView modelAndView) {
			return "/instance";
		}
		
		@RequestMapping("/instance2")
		public String instance2(ModelAndView modelAndView) {
			return "/instance2";
		}
		
		@RequestMapping("/instance3")
		public String instance3(ModelAndView modelAndView) {
			return "/instance3";
		}
		
		@RequestMapping("/instance4")
		public String instance4(ModelAndView modelAndView) {
			return "/instance4";
		}
		
		@RequestMapping("/about")  
		public String about(ModelAndView modelAndView) {
			return "/about";
		}
		
		@RequestMapping("/checkid")  
		public String checkid(ModelAndView modelAndView) {
			return "/checkid";
		}
		
		@RequestMapping("/joinpage")  
		public String joinpage(ModelAndView modelAndView) {
			return "/joinpage";
		}
		
		
		@RequestMapping(value="/cms", method=RequestMethod.GET)
		public String loginForm(Model model , HttpSession session) {
			model.addAttribute("login", new Userjoin());
			return "/cms";
		}
		
		@RequestMapping(value="/cms", method=RequestMethod.POST)
		public String loginsubmit(@ModelAttribute Userjoin login, Model model ,HttpSession session, HttpServletRequest request) throws SQLException {
			model.addAttribute("login",login);
			String query = "select * from userjoin where(username=?)";	
			Userjoin obj = null;
			
			try {
				// queryForObject expects exactly one row; zero rows throws
				// EmptyResultDataAccessException, handled below, while a second row with the same
				// username raises an exception that is not caught here.
				obj = jdbcTemplate.queryForObject(query, new Object[] { login.username }, new RowMapper<Userjoin>() {

					@Override
					public Userjoin mapRow(ResultSet rs, int rowNum) throws SQLException {
						// Only username and password are read, so the object later stored in the
						// session has every other field left at its default.
						Userjoin o = new Userjoin();
						o.username = rs.getString("username");
				 		o.password =  rs.getString("password");
						return o;
					}
						});
			}
			
			catch (EmptyResultDataAccessException e) {
				return "result_not";
			}
			
			// obj is non-null here because the empty-result case has already returned; matches
			// hashes the raw input using the salt embedded in the stored hash.
			if (passwordEncoder.matches(login.password, obj.password)) {
				session.setAttribute("userLoginInfo",obj);
				return "/cms";
			}
			else {
				return "result_fail";
			}			
		}
		
		
		
		@RequestMapping(value="/join", method=RequestMethod.GET)
		public String joinForm(Model model) {
			model.addAttribute("join", new Userjoin());
			return "join";
		}

		@RequestMapping(value="/join", method=RequestMethod.POST)
		public String joinSubmit(@ModelAttribute Userjoin join, Model model) {
			model.addAttribute("join", join);
			
			String query = "insert into userjoin (username,email,password,contact_num,password_check)values(?,?,?,?,?)";
			// The two encode calls salt separately, so the stored password and password_check
			// hashes differ even when the inputs are identical.
			Object[] params = new Object[] {join.username, join.email, passwordEncoder.encode(join.password), join.contact_num, passwordEncoder.encode(join.password_check)	};
			
			// The check runs on the raw values, because comparing the two hashes would fail even
			// for equal passwords.
			if(join.password.equals(join.password_check)) 
			{
				jdbcTemplate.update(query,params);
			}
			else
			{
				// On a mismatch nothing is inserted, and the form is shown again with the
				// submitted values still in the model.
				return "join";
			}
			return "joinpage";
			
			}	

		
		
}
