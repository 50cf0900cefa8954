package core;

public interface DeletedMessagesListener {
}
