package core;

public class ConsentTransactionsTaskHandler {
}
