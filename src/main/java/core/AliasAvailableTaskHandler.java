package core;

public class AliasAvailableTaskHandler {
}
