package unnamed;

/** Who certified a publication's accessibility, with which credential, and the report's URL. */
public final class Certification {
    public final String certifiedBy;
    public final String credential;
    public final String report;

    public Certification(String certifiedBy, String credential, String report) {
        this.certifiedBy = certifiedBy;
        this.credential = credential;
        this.report = report;
    }
}
