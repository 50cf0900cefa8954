package core;

public class OperationsHost {
}
