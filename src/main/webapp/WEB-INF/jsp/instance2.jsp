<html><body>
<h1>instance2</h1>
<a href="/cms">Back</a>
</body></html>
