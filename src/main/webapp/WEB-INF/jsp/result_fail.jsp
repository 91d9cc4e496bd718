<html><body>
<h1>Wrong password</h1>
<a href="/cms">Back</a>
</body></html>
