<html><body>
<h1>instance</h1>
<a href="/cms">Back</a>
</body></html>
