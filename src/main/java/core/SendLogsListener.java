package core;

public interface SendLogsListener {
}
