<html><body>
<h1>instance3</h1>
<a href="/cms">Back</a>
</body></html>
