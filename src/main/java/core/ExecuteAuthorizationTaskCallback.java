package core;

public class ExecuteAuthorizationTaskCallback {
}
