package core;

public class DeleteCartTransactionCallback {
}
