package core;

public interface MessagesTypesListener {
}
