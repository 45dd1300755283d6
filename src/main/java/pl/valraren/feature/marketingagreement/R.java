package pl.valraren.feature.marketingagreement;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int marketing_agreement_button_height=0x7f070325;

    public static int marketing_agreement_progress_anim_size=0x7f070326;

    private dimen() {
    }
  }

  public static final class id {
    public static int button_container=0x7f0a011e;

    public static int description_text_view=0x7f0a0239;

    public static int dialog_header=0x7f0a0266;

    public static int negative_action_arrow_button=0x7f0a04d2;

    public static int positive_action_arrow_button=0x7f0a0593;

    public static int progress_animation=0x7f0a05b5;

    public static int scroll_view=0x7f0a0677;

    public static int separator=0x7f0a06b2;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_fragment_marketing_agreement=0x7f0d0096;

    private layout() {
    }
  }
}
