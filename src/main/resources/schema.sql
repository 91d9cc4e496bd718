create table userjoin (
	username varchar(255) primary key,
	email varchar(255),
	password varchar(255),
	contact_num varchar(255),
	password_check varchar(255)
);
