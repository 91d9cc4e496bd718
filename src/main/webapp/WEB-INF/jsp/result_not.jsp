<html><body>
<h1>No member with the ID ${login.username}</h1>
<a href="/cms">Back</a>
</body></html>
