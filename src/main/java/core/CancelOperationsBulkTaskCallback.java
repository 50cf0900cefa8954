package core;

public class CancelOperationsBulkTaskCallback {
}
