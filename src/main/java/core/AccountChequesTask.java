package core;

public class AccountChequesTask {
}
