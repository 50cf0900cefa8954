package core;

public interface MessageDetailsListener {
}
