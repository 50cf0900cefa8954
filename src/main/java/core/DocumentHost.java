package core;

public class DocumentHost {
}
