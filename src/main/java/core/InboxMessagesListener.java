package core;

public interface InboxMessagesListener {
}
