package core;

public class CancelOperationTaskCallback {
}
