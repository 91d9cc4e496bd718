<html><body>
<h1>Join</h1>
<form method="post" action="/join">
ID <input name="username" value="${join.username}"><br>
Email <input name="email" value="${join.email}"><br>
Password <input type="password" name="password"><br>
Password check <input type="password" name="password_check"><br>
Contact number <input name="contact_num" value="${join.contact_num}"><br>
<input type="submit" value="Join">
</form>
</body></html>
