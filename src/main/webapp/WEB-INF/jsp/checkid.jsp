<html><body>
<% if (session.getAttribute("userLoginInfo") == null) { %>
<h1>Nobody is signed in</h1>
<% } else { %>
<h1>Signed in as ${userLoginInfo.username}</h1>
<% } %>
<a href="/cms">Back</a>
</body></html>
