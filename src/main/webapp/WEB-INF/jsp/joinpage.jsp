<html><body>
<h1>Member ${join.username} was made</h1>
<a href="/cms">Log in</a>
</body></html>
