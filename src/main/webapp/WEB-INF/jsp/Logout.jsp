<% session.invalidate(); %>
<html><body>
<h1>Logged out</h1>
<a href="/cms">Log in</a>
</body></html>
