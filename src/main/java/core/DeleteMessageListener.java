package core;

public interface DeleteMessageListener {
}
