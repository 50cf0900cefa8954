package core;

public class AliasCredentialsCallback {
}
