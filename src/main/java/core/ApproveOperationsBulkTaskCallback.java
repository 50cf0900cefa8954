package core;

public class ApproveOperationsBulkTaskCallback {
}
