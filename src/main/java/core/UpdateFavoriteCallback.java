package core;

public class UpdateFavoriteCallback {
}
