package core;

public class ConsentTransactionDetailsTaskHandler {
}
