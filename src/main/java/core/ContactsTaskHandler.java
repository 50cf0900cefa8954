package core;

public class ContactsTaskHandler {
}
