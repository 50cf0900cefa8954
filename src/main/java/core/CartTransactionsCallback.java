package core;

public class CartTransactionsCallback {
}
