package core;

public interface OutboxMessagesListener {
}
