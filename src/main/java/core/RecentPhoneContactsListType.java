package core;

public class RecentPhoneContactsListType {
}
