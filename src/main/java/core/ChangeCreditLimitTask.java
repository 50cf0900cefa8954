package core;

public class ChangeCreditLimitTask {
}
