package core;

public interface CrashReportConnectionListener {
}
