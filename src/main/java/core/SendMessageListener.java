package core;

public interface SendMessageListener {
}
