package core;

public class OperationAuthorizeDetailTaskCallback {
}
