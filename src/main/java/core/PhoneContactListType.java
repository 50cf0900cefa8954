package core;

public class PhoneContactListType {
}
