package core;

public interface ProductCreateListener {
}
