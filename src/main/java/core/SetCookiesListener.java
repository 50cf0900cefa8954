package core;

public interface SetCookiesListener {
}
