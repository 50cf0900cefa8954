package core;

public class BranchesTaskHandler {
}
