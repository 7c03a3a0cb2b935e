package zenvinor.distancemeasurer.com.metier;

/**
 * Un avatar du profil : son nom affiche et le nom de son image (sans .png).
 */
public class Avatar {

    private String name;
    private String namePhoto;

    public Avatar(String name, String namePhoto) {
        this.name = name;
        this.namePhoto = namePhoto;
    }

    public String getName() {
        return name;
    }

    public String getNamePhoto() {
        return namePhoto;
    }
}
