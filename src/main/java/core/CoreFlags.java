package core;

public class CoreFlags {
}
