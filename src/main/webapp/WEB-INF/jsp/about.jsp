<html><body>
<h1>about</h1>
<a href="/cms">Back</a>
</body></html>
