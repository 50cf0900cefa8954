package core;

public class ChequeTypesTask {
}
