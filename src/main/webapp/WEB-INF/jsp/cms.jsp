<html><body>
<% if (session.getAttribute("userLoginInfo") == null) { %>
<h1>Log in</h1>
<form method="post" action="/cms">
ID <input name="username" value="${login.username}"><br>
Password <input type="password" name="password"><br>
<input type="submit" value="Log in">
</form>
<a href="/join">Join</a>
<% } else { %>
<h1>Welcome, ${userLoginInfo.username}</h1>
<a href="/instance">instance</a> <a href="/instance2">instance2</a> <a href="/instance3">instance3</a> <a href="/instance4">instance4</a>
<a href="/about">about</a> <a href="/checkid">checkid</a> <a href="/Logout">Logout</a>
<% } %>
</body></html>
