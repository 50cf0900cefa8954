package core;

public class RequestChequesTask {
}
