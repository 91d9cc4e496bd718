<html><body>
<h1>instance4</h1>
<a href="/cms">Back</a>
</body></html>
