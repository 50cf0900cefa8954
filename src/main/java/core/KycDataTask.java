package core;

public class KycDataTask {
}
