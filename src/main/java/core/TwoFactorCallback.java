package core;

public class TwoFactorCallback {
}
