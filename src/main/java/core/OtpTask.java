package core;

public class OtpTask {
}
