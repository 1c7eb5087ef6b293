package com.galdenix.bee.som;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int list_jatuh_tempo = 0x7f030000;

    public static final int list_pilih_tgl = 0x7f030001;

    public static final int list_type_koneksi = 0x7f030002;

    public static final int list_ukuran_kertas = 0x7f030003;

    public static final int list_waktu_koneksi = 0x7f030004;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int blueopaque = 0x7f060023;

    public static final int dark_gray = 0x7f06003d;

    public static final int gray = 0x7f06006c;

    public static final int gray_border = 0x7f06006d;

    public static final int gray_light = 0x7f06006e;

    public static final int green = 0x7f06006f;

    public static final int greenopaque = 0x7f060070;

    public static final int ic_launcher_background = 0x7f060073;

    public static final int light_blue = 0x7f060074;

    public static final int light_gray = 0x7f060075;

    public static final int light_red = 0x7f060076;

    public static final int primary_light = 0x7f0602fc;

    public static final int red = 0x7f06045a;

    public static final int redopaque = 0x7f06045b;

    public static final int soft_red = 0x7f060462;

    public static final int white = 0x7f06046b;

    public static final int yellow = 0x7f06046c;

    public static final int yellowpague = 0x7f06046d;
  }

  public static final class dimen {
    private dimen() {}

    public static final int default_text_header_size = 0x7f07005e;

    public static final int font10 = 0x7f070094;

    public static final int font11 = 0x7f070095;

    public static final int font12 = 0x7f070096;

    public static final int font13 = 0x7f070097;

    public static final int font14 = 0x7f070098;

    public static final int font16 = 0x7f070099;

    public static final int font18 = 0x7f07009a;

    public static final int font20 = 0x7f07009b;

    public static final int font24 = 0x7f07009c;

    public static final int font28 = 0x7f07009d;

    public static final int font32 = 0x7f07009e;

    public static final int font38 = 0x7f07009f;

    public static final int font40 = 0x7f0700a0;

    public static final int font6 = 0x7f0700a1;

    public static final int font8 = 0x7f0700a2;

    public static final int font9 = 0x7f0700a3;

    public static final int size0 = 0x7f070332;

    public static final int size1 = 0x7f070333;

    public static final int size10 = 0x7f070334;

    public static final int size100 = 0x7f070335;

    public static final int size115 = 0x7f070336;

    public static final int size12 = 0x7f070337;

    public static final int size120 = 0x7f070338;

    public static final int size130 = 0x7f070339;

    public static final int size14 = 0x7f07033a;

    public static final int size150 = 0x7f07033b;

    public static final int size16 = 0x7f07033c;

    public static final int size160 = 0x7f07033d;

    public static final int size165 = 0x7f07033e;

    public static final int size175 = 0x7f07033f;

    public static final int size18 = 0x7f070340;

    public static final int size180 = 0x7f070341;

    public static final int size2 = 0x7f070342;

    public static final int size20 = 0x7f070343;

    public static final int size200 = 0x7f070344;

    public static final int size22 = 0x7f070345;

    public static final int size225 = 0x7f070346;

    public static final int size24 = 0x7f070347;

    public static final int size25 = 0x7f070348;

    public static final int size250 = 0x7f070349;

    public static final int size270 = 0x7f07034a;

    public static final int size28 = 0x7f07034b;

    public static final int size280 = 0x7f07034c;

    public static final int size3 = 0x7f07034d;

    public static final int size30 = 0x7f07034e;

    public static final int size300 = 0x7f07034f;

    public static final int size32 = 0x7f070350;

    public static final int size35 = 0x7f070351;

    public static final int size350 = 0x7f070352;

    public static final int size36 = 0x7f070353;

    public static final int size380 = 0x7f070354;

    public static final int size4 = 0x7f070355;

    public static final int size40 = 0x7f070356;

    public static final int size400 = 0x7f070357;

    public static final int size45 = 0x7f070358;

    public static final int size450 = 0x7f070359;

    public static final int size5 = 0x7f07035a;

    public static final int size50 = 0x7f07035b;

    public static final int size500 = 0x7f07035c;

    public static final int size56 = 0x7f07035d;

    public static final int size6 = 0x7f07035e;

    public static final int size60 = 0x7f07035f;

    public static final int size65 = 0x7f070360;

    public static final int size70 = 0x7f070361;

    public static final int size75 = 0x7f070362;

    public static final int size8 = 0x7f070363;

    public static final int size80 = 0x7f070364;

    public static final int size85 = 0x7f070365;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_logo = 0x7f080084;

    public static final int bee_logo = 0x7f080087;

    public static final int bg_dashboard = 0x7f080088;

    public static final int bg_dialog_bottom = 0x7f080089;

    public static final int bg_info_device = 0x7f08008a;

    public static final int bg_rect_light_gray = 0x7f08008b;

    public static final int bg_rect_stroke_dash_primary = 0x7f08008c;

    public static final int bg_rect_stroke_light_gray = 0x7f08008d;

    public static final int bg_rounded_top_background_color = 0x7f08008e;

    public static final int bg_rounded_transparent = 0x7f08008f;

    public static final int bg_white_rounded_gray = 0x7f080090;

    public static final int bottom_text_color_selector = 0x7f080091;

    public static final int btn_rect_disable = 0x7f08009a;

    public static final int btn_rect_primary = 0x7f08009b;

    public static final int btn_rect_secondary = 0x7f08009c;

    public static final int btn_rect_ternary = 0x7f08009d;

    public static final int circleblue = 0x7f08009e;

    public static final int circlegreen = 0x7f08009f;

    public static final int circlered = 0x7f0800a0;

    public static final int circleyellow = 0x7f0800a1;

    public static final int custom_icon_calendar = 0x7f0800b5;

    public static final int eva_flash_off_outline = 0x7f0800bb;

    public static final int eva_flash_outline = 0x7f0800bc;

    public static final int gps_guide = 0x7f0800bf;

    public static final int ic_add_saleso = 0x7f0800c0;

    public static final int ic_alert_circle = 0x7f0800c1;

    public static final int ic_android_black_24dp = 0x7f0800c2;

    public static final int ic_back_black = 0x7f0800c4;

    public static final int ic_baseline_more_black = 0x7f0800c5;

    public static final int ic_baseline_refresh = 0x7f0800c6;

    public static final int ic_bluetooth = 0x7f0800c7;

    public static final int ic_bottom_saleso = 0x7f0800c8;

    public static final int ic_bottom_saleso_expand = 0x7f0800c9;

    public static final int ic_browser = 0x7f0800ca;

    public static final int ic_cancel_red = 0x7f0800d1;

    public static final int ic_checkbox_disable = 0x7f0800d2;

    public static final int ic_checkbox_minus = 0x7f0800d3;

    public static final int ic_checkbox_selected = 0x7f0800d4;

    public static final int ic_checkbox_unselect = 0x7f0800d5;

    public static final int ic_checkin = 0x7f0800d6;

    public static final int ic_chevron_down = 0x7f0800d7;

    public static final int ic_chevron_right = 0x7f0800d8;

    public static final int ic_chevron_right_gray = 0x7f0800d9;

    public static final int ic_circle_border_disabled = 0x7f0800da;

    public static final int ic_circle_border_gray = 0x7f0800db;

    public static final int ic_circle_minus = 0x7f0800dc;

    public static final int ic_circle_minus_disable = 0x7f0800dd;

    public static final int ic_circle_minus_gray = 0x7f0800de;

    public static final int ic_circle_plus = 0x7f0800df;

    public static final int ic_circle_plus_gray = 0x7f0800e0;

    public static final int ic_close = 0x7f0800e3;

    public static final int ic_close_gray = 0x7f0800e4;

    public static final int ic_database = 0x7f0800e5;

    public static final int ic_date = 0x7f0800e6;

    public static final int ic_date_gray = 0x7f0800e7;

    public static final int ic_date_log = 0x7f0800e8;

    public static final int ic_delete = 0x7f0800e9;

    public static final int ic_delete_gray = 0x7f0800ea;

    public static final int ic_download = 0x7f0800eb;

    public static final int ic_downloadup = 0x7f0800ec;

    public static final int ic_empty_history_logd = 0x7f0800ed;

    public static final int ic_ends = 0x7f080133;

    public static final int ic_filter = 0x7f0800ee;

    public static final int ic_help = 0x7f0800ef;

    public static final int ic_history_activity = 0x7f0800f0;

    public static final int ic_home = 0x7f0800f1;

    public static final int ic_home_checkin = 0x7f0800f2;

    public static final int ic_home_outlet = 0x7f0800f3;

    public static final int ic_home_sale = 0x7f0800f4;

    public static final int ic_home_selected = 0x7f0800f5;

    public static final int ic_home_so = 0x7f0800f6;

    public static final int ic_home_tagihan = 0x7f0800f7;

    public static final int ic_home_unselected = 0x7f0800f8;

    public static final int ic_info = 0x7f0800f9;

    public static final int ic_lapor_kendala = 0x7f0800fb;

    public static final int ic_laporan = 0x7f0800fc;

    public static final int ic_launcher_background = 0x7f0800fd;

    public static final int ic_launcher_foreground = 0x7f0800fe;

    public static final int ic_location_blue = 0x7f0800ff;

    public static final int ic_logo_print = 0x7f080100;

    public static final int ic_logout_black = 0x7f080101;

    public static final int ic_main_btn = 0x7f080105;

    public static final int ic_main_btn_background = 0x7f080106;

    public static final int ic_order = 0x7f08010b;

    public static final int ic_outlet = 0x7f08010c;

    public static final int ic_outlet_second = 0x7f08010d;

    public static final int ic_pencil = 0x7f08010e;

    public static final int ic_penerimaan = 0x7f08010f;

    public static final int ic_pengaturan = 0x7f080110;

    public static final int ic_permintaan = 0x7f080111;

    public static final int ic_person_circle = 0x7f080112;

    public static final int ic_plus = 0x7f080113;

    public static final int ic_plus_primary = 0x7f080114;

    public static final int ic_printer = 0x7f080115;

    public static final int ic_sale = 0x7f080116;

    public static final int ic_scan = 0x7f080117;

    public static final int ic_scan_black = 0x7f080118;

    public static final int ic_search = 0x7f080119;

    public static final int ic_setting = 0x7f08011b;

    public static final int ic_setting_selected = 0x7f08011c;

    public static final int ic_setting_unselected = 0x7f08011d;

    public static final int ic_sort_ascending = 0x7f08011e;

    public static final int ic_sort_descending = 0x7f08011f;

    public static final int ic_stok = 0x7f080120;

    public static final int ic_stokopname = 0x7f080121;

    public static final int ic_tagihan = 0x7f080122;

    public static final int ic_trash = 0x7f080123;

    public static final int ic_upload = 0x7f080124;

    public static final int ic_waiting = 0x7f080125;

    public static final int ic_wifi = 0x7f080126;

    public static final int image_error = 0x7f080127;

    public static final int image_line = 0x7f080128;

    public static final int image_no_internet = 0x7f080129;

    public static final int image_printer_empty = 0x7f08012a;

    public static final int image_stok = 0x7f08012b;

    public static final int image_upload_empty = 0x7f08012c;

    public static final int img_bill_empty = 0x7f08012d;

    public static final int img_card_nota = 0x7f08012e;

    public static final int img_empty = 0x7f08012f;

    public static final int img_empty_cart = 0x7f080130;

    public static final int img_empty_produk = 0x7f080131;

    public static final int img_sukses = 0x7f080132;
  }

  public static final class font {
    private font() {}

    public static final int nunito_sans = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static final int actBaru = 0x7f0a0030;

    public static final int actCabang = 0x7f0a0031;

    public static final int actFilter = 0x7f0a0032;

    public static final int actJatuhTempo = 0x7f0a0033;

    public static final int actKota = 0x7f0a0034;

    public static final int actSalesman = 0x7f0a0035;

    public static final int action_addPrinterFragment_to_discoverPrinterFragment = 0x7f0a0036;

    public static final int action_berandaFragment_to_detailBpFragment = 0x7f0a003e;

    public static final int action_berandaFragment_to_listTagihanFragment = 0x7f0a003f;

    public static final int action_berandaFragment_to_listTagihanTerbayarFragment = 0x7f0a0040;

    public static final int action_berandaFragment_to_listTransaksiFragment = 0x7f0a0041;

    public static final int action_berandaFragment_to_logFragment = 0x7f0a0042;

    public static final int action_berandaFragment_to_newBpFragment = 0x7f0a0043;

    public static final int action_berandaFragment_to_settingUmumFragment = 0x7f0a0044;

    public static final int action_berandaFragment_to_viewNewBpFragment = 0x7f0a0045;

    public static final int action_cariProdukFragment_to_editProdukFragment = 0x7f0a0046;

    public static final int action_cariProdukFragment_to_pidProdukSamaDialog = 0x7f0a0047;

    public static final int action_cariProdukFragment_to_pilihPidFragment = 0x7f0a0048;

    public static final int action_cariProdukFragment_to_scannerFragment = 0x7f0a0049;

    public static final int action_checkinFragment_to_checkinSuksesFragment = 0x7f0a004a;

    public static final int action_daftarPenagihanFragment_to_detailPenagihanFragment = 0x7f0a004d;

    public static final int action_daftarPenagihanFragment_to_tagihanSuksesFragment = 0x7f0a004e;

    public static final int action_detailBpFragment_to_checkinFragment = 0x7f0a004f;

    public static final int action_detailBpFragment_to_detailTransaksiFragment = 0x7f0a0050;

    public static final int action_detailBpFragment_to_newBpFragment = 0x7f0a0051;

    public static final int action_detailBpFragment_to_settingUmumFragment = 0x7f0a0052;

    public static final int action_detailPenagihanFragment_to_daftarPenagihanFragment2 = 0x7f0a0053;

    public static final int action_detailTransaksiFragment_to_tambahTransaksiFragment = 0x7f0a0054;

    public static final int action_invoiceFragment_to_transaksiSuksesFragment = 0x7f0a0057;

    public static final int action_lainnyaFragment_to_laporanFragment = 0x7f0a0058;

    public static final int action_lainnyaFragment_to_lihatStockFragment = 0x7f0a0059;

    public static final int action_lainnyaFragment_to_listBpFragment = 0x7f0a005a;

    public static final int action_lainnyaFragment_to_logFragment = 0x7f0a005b;

    public static final int action_lainnyaFragment_to_settingListFragment = 0x7f0a005c;

    public static final int action_lainnyaFragment_to_settingUmumFragment = 0x7f0a005d;

    public static final int action_lainnyaFragment_to_uploadDataFragment = 0x7f0a005e;

    public static final int action_lihatStockFragment_to_parentDetailStokFragment = 0x7f0a005f;

    public static final int action_lihatStockFragment_to_scannerFragment = 0x7f0a0060;

    public static final int action_listBpByNameFragment_to_detailBpFragment = 0x7f0a0061;

    public static final int action_listBpFragment_to_detailBpFragment = 0x7f0a0062;

    public static final int action_listTagihanFragment_to_daftarPenagihanFragment = 0x7f0a0063;

    public static final int action_listTagihanFragment_to_detailPenagihanFragment = 0x7f0a0064;

    public static final int action_listTagihanTerbayarFragment_to_detailPenagihanTerbayarFragment = 0x7f0a0065;

    public static final int action_listTransaksiFragment_to_detailTransaksiFragment = 0x7f0a0066;

    public static final int action_listTransaksiFragment_to_tambahTransaksiFragment = 0x7f0a0067;

    public static final int action_loginFragment_to_namaDeviceFragment = 0x7f0a0068;

    public static final int action_loginFragment_to_pilihDbFragment = 0x7f0a0069;

    public static final int action_namaDeviceFragment_to_pilihDbFragment = 0x7f0a006f;

    public static final int action_newBpFragment_to_detailBpFragment = 0x7f0a0070;

    public static final int action_newBpFragment_to_pilihLokasiFragment = 0x7f0a0071;

    public static final int action_newBpFragment_to_tambahBpSuksesFragment = 0x7f0a0072;

    public static final int action_pidProdukSamaDialog_to_pilihPidFragment = 0x7f0a0073;

    public static final int action_pilihDbFragment_to_mainActivity = 0x7f0a0074;

    public static final int action_pilihPidFragment_to_editProdukFragment = 0x7f0a0075;

    public static final int action_rekomBpDialog_to_detailBpFragment = 0x7f0a0076;

    public static final int action_rekomBpDialog_to_newBpFragment = 0x7f0a0077;

    public static final int action_settingBantuanFragment_to_importDatabaseFragment = 0x7f0a0078;

    public static final int action_settingBantuanFragment_to_infoPerangkatFragment = 0x7f0a0079;

    public static final int action_settingBantuanFragment_to_laporKendalaFragment = 0x7f0a007a;

    public static final int action_settingListFragment_to_settingBantuanFragment = 0x7f0a007b;

    public static final int action_settingListFragment_to_settingPrinterFragment = 0x7f0a007c;

    public static final int action_settingListFragment_to_settingUmumFragment = 0x7f0a007d;

    public static final int action_settingListFragment_to_settingUploadDownloadFragment = 0x7f0a007e;

    public static final int action_settingListFragment_to_uploadDataFragment = 0x7f0a007f;

    public static final int action_settingPrinterFragment_to_addPrinterFragment = 0x7f0a0080;

    public static final int action_settingUmumFragment_self = 0x7f0a0081;

    public static final int action_settingUmumFragment_to_tambahSrepFragment = 0x7f0a0082;

    public static final int action_tambahBpSuksesFragment_to_checkinFragment = 0x7f0a0083;

    public static final int action_tambahBpSuksesFragment_to_settingUmumFragment = 0x7f0a0084;

    public static final int action_tambahTransaksiFragment_to_cariProdukFragment = 0x7f0a0085;

    public static final int action_tambahTransaksiFragment_to_editProdukFragment = 0x7f0a0086;

    public static final int action_tambahTransaksiFragment_to_invoiceFragment = 0x7f0a0087;

    public static final int action_transaksiSuksesFragment_to_tambahTransaksiFragment = 0x7f0a0089;

    public static final int action_uploadDataFragment_to_detailTransaksiFragment = 0x7f0a008a;

    public static final int action_viewNewBpFragment_to_detailBpFragment = 0x7f0a008b;

    public static final int action_viewNewBpFragment_to_newBpFragment = 0x7f0a008c;

    public static final int adapter_viewstock_llItemStock = 0x7f0a008f;

    public static final int adapterlog_llContent = 0x7f0a0090;

    public static final int adapterlog_tvLog = 0x7f0a0091;

    public static final int adapterlog_tvLogDetail = 0x7f0a0092;

    public static final int adapterlog_tvTanggal = 0x7f0a0093;

    public static final int adapterlog_vCircle = 0x7f0a0094;

    public static final int addPrinterFragment = 0x7f0a0096;

    public static final int autoCompleteTextView = 0x7f0a00a6;

    public static final int autoTextView = 0x7f0a00a9;

    public static final int berandaFragment = 0x7f0a00ae;

    public static final int bottomAppBar = 0x7f0a00b1;

    public static final int bottomNavigationView = 0x7f0a00b2;

    public static final int bottom_sheet = 0x7f0a00b3;

    public static final int bp_rvImageList = 0x7f0a00b5;

    public static final int btnAdd_foto = 0x7f0a00b6;

    public static final int btnBatal = 0x7f0a00b7;

    public static final int btnBayar = 0x7f0a00b8;

    public static final int btnBuatBaru = 0x7f0a00b9;

    public static final int btnBukaKasir = 0x7f0a00ba;

    public static final int btnCetak = 0x7f0a00bb;

    public static final int btnCheckin = 0x7f0a00bc;

    public static final int btnHapus = 0x7f0a00bd;

    public static final int btnHubungi = 0x7f0a00be;

    public static final int btnKirim = 0x7f0a00bf;

    public static final int btnLanjutkan = 0x7f0a00c0;

    public static final int btnMasuk = 0x7f0a00c1;

    public static final int btnMengerti = 0x7f0a00c2;

    public static final int btnPilihLokasi = 0x7f0a00c3;

    public static final int btnPrimary = 0x7f0a00c4;

    public static final int btnPrint = 0x7f0a00c5;

    public static final int btnSecondary = 0x7f0a00c6;

    public static final int btnSelesai = 0x7f0a00c7;

    public static final int btnSimpan = 0x7f0a00c8;

    public static final int btnStock = 0x7f0a00c9;

    public static final int btnSubtotal = 0x7f0a00ca;

    public static final int btnTambah = 0x7f0a00cb;

    public static final int btnTerapkan = 0x7f0a00cc;

    public static final int btnTernary = 0x7f0a00cd;

    public static final int btnTutup = 0x7f0a00ce;

    public static final int btn_close = 0x7f0a00cf;

    public static final int btn_coba_lagi = 0x7f0a00d0;

    public static final int btn_simpan_edit = 0x7f0a00d1;

    public static final int btn_tambah = 0x7f0a00d2;

    public static final int btn_tes_print = 0x7f0a00d3;

    public static final int btn_upload_manual = 0x7f0a00d4;

    public static final int button = 0x7f0a00d5;

    public static final int cameraPreview = 0x7f0a00d7;

    public static final int cariProdukFragment = 0x7f0a00d9;

    public static final int cbSyarat = 0x7f0a00da;

    public static final int cbTax = 0x7f0a00db;

    public static final int cbTaxInc = 0x7f0a00dc;

    public static final int cbTaxed = 0x7f0a00dd;

    public static final int cc_header_table_wh = 0x7f0a00de;

    public static final int checkinDialog = 0x7f0a00e8;

    public static final int checkinFragment = 0x7f0a00e9;

    public static final int checkinSuksesFragment = 0x7f0a00ea;

    public static final int clAutoPrint = 0x7f0a00ed;

    public static final int clBantuan = 0x7f0a00ee;

    public static final int clCabang = 0x7f0a00ef;

    public static final int clContent = 0x7f0a00f0;

    public static final int clDownload = 0x7f0a00f1;

    public static final int clDraggable = 0x7f0a00f2;

    public static final int clDurasiDownload = 0x7f0a00f3;

    public static final int clDurasiUpload = 0x7f0a00f4;

    public static final int clForm = 0x7f0a00f5;

    public static final int clGudang = 0x7f0a00f6;

    public static final int clHeader = 0x7f0a00f7;

    public static final int clImportDb = 0x7f0a00f8;

    public static final int clInfo = 0x7f0a00f9;

    public static final int clInfoDevice = 0x7f0a00fa;

    public static final int clJumlahOrder = 0x7f0a00fb;

    public static final int clJumlahPelunasan = 0x7f0a00fc;

    public static final int clJumlahSales = 0x7f0a00fd;

    public static final int clKasPenjualan = 0x7f0a00fe;

    public static final int clKeluar = 0x7f0a00ff;

    public static final int clLaporKendala = 0x7f0a0100;

    public static final int clLaporan = 0x7f0a0101;

    public static final int clLihatStok = 0x7f0a0102;

    public static final int clLogo = 0x7f0a0103;

    public static final int clMap = 0x7f0a0104;

    public static final int clMember = 0x7f0a0105;

    public static final int clNominal = 0x7f0a0106;

    public static final int clOutlet = 0x7f0a0107;

    public static final int clPengaturan = 0x7f0a0108;

    public static final int clPrice = 0x7f0a0109;

    public static final int clPrintLogo = 0x7f0a010a;

    public static final int clPrintOrder = 0x7f0a010b;

    public static final int clPrintPelunasan = 0x7f0a010c;

    public static final int clPrintSales = 0x7f0a010d;

    public static final int clPrinter = 0x7f0a010e;

    public static final int clRadio = 0x7f0a010f;

    public static final int clResetTrans = 0x7f0a0110;

    public static final int clRiwayatAktifitas = 0x7f0a0111;

    public static final int clSalesman = 0x7f0a0112;

    public static final int clStok = 0x7f0a0113;

    public static final int clTagihan = 0x7f0a0114;

    public static final int clUmum = 0x7f0a0115;

    public static final int clUpdateData = 0x7f0a0116;

    public static final int clUpload = 0x7f0a0117;

    public static final int clUploadData = 0x7f0a0118;

    public static final int clUploadDownload = 0x7f0a0119;

    public static final int clUseLogo = 0x7f0a011a;

    public static final int cl_Footer = 0x7f0a011b;

    public static final int cl_add_printer_bottom = 0x7f0a011c;

    public static final int cl_aturFooter = 0x7f0a011d;

    public static final int cl_aturHeader = 0x7f0a011e;

    public static final int cl_filter = 0x7f0a011f;

    public static final int cl_header_expand = 0x7f0a0120;

    public static final int cl_info = 0x7f0a0121;

    public static final int cl_jml_printer = 0x7f0a0122;

    public static final int cl_list_pBar = 0x7f0a0123;

    public static final int cl_list_printer = 0x7f0a0124;

    public static final int cl_mac_address = 0x7f0a0125;

    public static final int cl_nama_printer = 0x7f0a0126;

    public static final int cl_printer_terhubung = 0x7f0a0127;

    public static final int cl_printer_tidak_terhubung = 0x7f0a0128;

    public static final int cl_rv_List = 0x7f0a0129;

    public static final int cl_setting = 0x7f0a012a;

    public static final int cl_tipe = 0x7f0a012b;

    public static final int cl_tipe_printer = 0x7f0a012c;

    public static final int cl_tipe_trans = 0x7f0a012d;

    public static final int constraintLayout = 0x7f0a0136;

    public static final int constraintLayout2 = 0x7f0a0137;

    public static final int constraintLayout3 = 0x7f0a0138;

    public static final int constraintLayout8 = 0x7f0a0139;

    public static final int cvJumlahNota = 0x7f0a0145;

    public static final int cvJumlahSale = 0x7f0a0146;

    public static final int cvJumlahSo = 0x7f0a0147;

    public static final int cvJumlahTagihan = 0x7f0a0148;

    public static final int cvNotUploaded = 0x7f0a0149;

    public static final int cvTotal = 0x7f0a014a;

    public static final int cvVoid = 0x7f0a014b;

    public static final int daftarPenagihanFragment = 0x7f0a014c;

    public static final int detailBpFragment = 0x7f0a0159;

    public static final int detailPenagihanFragment = 0x7f0a015a;

    public static final int detailPenagihanTerbayarFragment = 0x7f0a015b;

    public static final int detailTransaksiFragment = 0x7f0a015c;

    public static final int detailbp_btnCheckin = 0x7f0a015d;

    public static final int detailbp_llNoMap = 0x7f0a015e;

    public static final int detailbp_llbutton = 0x7f0a015f;

    public static final int detailbp_tvAlamat = 0x7f0a0160;

    public static final int detailbp_tvNamaCust = 0x7f0a0161;

    public static final int detailbp_tvNamaPerusahaan = 0x7f0a0162;

    public static final int detailbp_tvNoHp = 0x7f0a0163;

    public static final int detailbp_tvPriceLvl = 0x7f0a0164;

    public static final int detailbp_tvTermin = 0x7f0a0165;

    public static final int dialogcheckin_llCamera = 0x7f0a0167;

    public static final int dialoggpsoff_btnOk = 0x7f0a0168;

    public static final int dialogprinter_llProggress = 0x7f0a0169;

    public static final int dialogviewstock_tvLvl = 0x7f0a016a;

    public static final int dialogviewstock_tvPrice1 = 0x7f0a016b;

    public static final int dialogviewstock_tvPrice2 = 0x7f0a016c;

    public static final int dialogviewstock_tvPrice3 = 0x7f0a016d;

    public static final int discoverPrinterFragment = 0x7f0a0173;

    public static final int editProdukFragment = 0x7f0a0180;

    public static final int etAlamat = 0x7f0a0189;

    public static final int etAlasan = 0x7f0a018a;

    public static final int etAwal = 0x7f0a018b;

    public static final int etBaru = 0x7f0a018c;

    public static final int etCustomer = 0x7f0a018d;

    public static final int etDiskon = 0x7f0a018e;

    public static final int etDiskonNota = 0x7f0a018f;

    public static final int etEmail = 0x7f0a0190;

    public static final int etHarga = 0x7f0a0191;

    public static final int etJatuhTempo = 0x7f0a0192;

    public static final int etKeluhan = 0x7f0a0193;

    public static final int etKeterangan = 0x7f0a0194;

    public static final int etModal = 0x7f0a0195;

    public static final int etNama = 0x7f0a0196;

    public static final int etNamaDevice = 0x7f0a0197;

    public static final int etNamaPemilik = 0x7f0a0198;

    public static final int etNamaPerusahaan = 0x7f0a0199;

    public static final int etNamaSales = 0x7f0a019a;

    public static final int etNoHp = 0x7f0a019b;

    public static final int etNoPenjualan = 0x7f0a019c;

    public static final int etNoTelp = 0x7f0a019d;

    public static final int etNominal = 0x7f0a019e;

    public static final int etNotaManual = 0x7f0a019f;

    public static final int etPassword = 0x7f0a01a0;

    public static final int etPilih_tgl = 0x7f0a01a1;

    public static final int etQty = 0x7f0a01a2;

    public static final int etSalesman = 0x7f0a01a3;

    public static final int etSearch = 0x7f0a01a4;

    public static final int etStartDate = 0x7f0a01a5;

    public static final int etTanggal = 0x7f0a01a6;

    public static final int etTempo = 0x7f0a01a7;

    public static final int et_mac_address = 0x7f0a01a8;

    public static final int et_nama_printer = 0x7f0a01a9;

    public static final int et_tipe_printer = 0x7f0a01aa;

    public static final int fab = 0x7f0a01ae;

    public static final int fabAdd = 0x7f0a01af;

    public static final int filter = 0x7f0a01b8;

    public static final int flash_on = 0x7f0a01bf;

    public static final int float_btn_tambah = 0x7f0a01c1;

    public static final int fragmentcheckin_flMap = 0x7f0a01c5;

    public static final int google_map = 0x7f0a01cb;

    public static final int group = 0x7f0a01ce;

    public static final int group2 = 0x7f0a01cf;

    public static final int group3 = 0x7f0a01d0;

    public static final int group4 = 0x7f0a01d1;

    public static final int group9 = 0x7f0a01d2;

    public static final int groupAdd = 0x7f0a01d3;

    public static final int groupCustomer = 0x7f0a01d4;

    public static final int groupEmpty = 0x7f0a01d5;

    public static final int groupKredit = 0x7f0a01d6;

    public static final int groupNominal = 0x7f0a01d7;

    public static final int groupPid = 0x7f0a01d8;

    public static final int groupSatuan = 0x7f0a01d9;

    public static final int groupTermin = 0x7f0a01da;

    public static final int home_graph = 0x7f0a01e2;

    public static final int iVOutlet = 0x7f0a01e5;

    public static final int imag_close = 0x7f0a01ec;

    public static final int imageView = 0x7f0a01ee;

    public static final int imageView11 = 0x7f0a01ef;

    public static final int imageView13 = 0x7f0a01f0;

    public static final int imageView16 = 0x7f0a01f1;

    public static final int imageView2 = 0x7f0a01f2;

    public static final int imageView23 = 0x7f0a01f3;

    public static final int imageView24 = 0x7f0a01f4;

    public static final int imageView25 = 0x7f0a01f5;

    public static final int imageView26 = 0x7f0a01f6;

    public static final int imageView28 = 0x7f0a01f7;

    public static final int imageView3 = 0x7f0a01f8;

    public static final int imageView4 = 0x7f0a01f9;

    public static final int imageView5 = 0x7f0a01fa;

    public static final int imageView6 = 0x7f0a01fb;

    public static final int imageView7 = 0x7f0a01fc;

    public static final int imgLokasi = 0x7f0a01fd;

    public static final int img_chevron = 0x7f0a01fe;

    public static final int img_close = 0x7f0a01ff;

    public static final int img_close_taxin = 0x7f0a0200;

    public static final int imgview_tipe = 0x7f0a0201;

    public static final int importDatabaseFragment = 0x7f0a0202;

    public static final int infoPerangkatFragment = 0x7f0a0205;

    public static final int initialHostFragment = 0x7f0a0206;

    public static final int initial_graph = 0x7f0a0207;

    public static final int invoiceFragment = 0x7f0a0209;

    public static final int item_bluetooth_tvAddress = 0x7f0a020c;

    public static final int item_bluetooth_tvTitle = 0x7f0a020d;

    public static final int item_list_clPrinter = 0x7f0a020e;

    public static final int item_list_rvContent_LlDec = 0x7f0a020f;

    public static final int item_printer_terhubung = 0x7f0a0210;

    public static final int item_printer_tidak_terhubung = 0x7f0a0211;

    public static final int ivCbBeritaAcara = 0x7f0a0213;

    public static final int ivCbDaftarOrder = 0x7f0a0214;

    public static final int ivCbDaftarPenerimaan = 0x7f0a0215;

    public static final int ivCbDaftarPenjualan = 0x7f0a0216;

    public static final int ivCbTotalOrder = 0x7f0a0217;

    public static final int ivCbTotalPenjualan = 0x7f0a0218;

    public static final int ivCheckbox = 0x7f0a0219;

    public static final int ivClose = 0x7f0a021a;

    public static final int ivDelete = 0x7f0a021b;

    public static final int ivFlashControl = 0x7f0a021c;

    public static final int ivImage = 0x7f0a021d;

    public static final int ivMinus = 0x7f0a021e;

    public static final int ivPlus = 0x7f0a021f;

    public static final int ivPrinter = 0x7f0a0220;

    public static final int ivScannerLogo = 0x7f0a0221;

    public static final int iv_bee_logo_splash = 0x7f0a0222;

    public static final int iv_item = 0x7f0a0223;

    public static final int lLContent_sales = 0x7f0a0226;

    public static final int lL_analisa_empty = 0x7f0a0227;

    public static final int lL_btn_empty_printer = 0x7f0a0228;

    public static final int lL_content_member = 0x7f0a0229;

    public static final int lL_done_sync = 0x7f0a022a;

    public static final int lL_empty = 0x7f0a022b;

    public static final int lL_so_empty = 0x7f0a022c;

    public static final int lL_stock_empty = 0x7f0a022d;

    public static final int lLtambahSales = 0x7f0a022e;

    public static final int lainnyaFragment = 0x7f0a0230;

    public static final int laporKendalaFragment = 0x7f0a0231;

    public static final int laporanFragment = 0x7f0a0232;

    public static final int lihatStockFragment = 0x7f0a0238;

    public static final int linearLayout = 0x7f0a023c;

    public static final int linearLayout10 = 0x7f0a023d;

    public static final int linearLayout100 = 0x7f0a023e;

    public static final int linearLayout11 = 0x7f0a023f;

    public static final int linearLayout12 = 0x7f0a0240;

    public static final int linearLayout13 = 0x7f0a0241;

    public static final int linearLayout14 = 0x7f0a0242;

    public static final int linearLayout15 = 0x7f0a0243;

    public static final int linearLayout16 = 0x7f0a0244;

    public static final int linearLayout2 = 0x7f0a0245;

    public static final int linearLayout3 = 0x7f0a0246;

    public static final int linearLayout4 = 0x7f0a0247;

    public static final int linearLayout5 = 0x7f0a0248;

    public static final int linearLayout6 = 0x7f0a0249;

    public static final int linearLayout7 = 0x7f0a024a;

    public static final int linearLayout8 = 0x7f0a024b;

    public static final int linearLayout9 = 0x7f0a024c;

    public static final int listBpByNameFragment = 0x7f0a024d;

    public static final int listBpFragment = 0x7f0a024e;

    public static final int listTagihanFragment = 0x7f0a0250;

    public static final int listTagihanTerbayarFragment = 0x7f0a0251;

    public static final int listTransaksiFragment = 0x7f0a0252;

    public static final int llBeritaAcara = 0x7f0a0254;

    public static final int llCheckbox = 0x7f0a0255;

    public static final int llCheckin = 0x7f0a0256;

    public static final int llContentCust = 0x7f0a0257;

    public static final int llDaftarOrder = 0x7f0a0258;

    public static final int llDaftarPenerimaan = 0x7f0a0259;

    public static final int llDaftarPenjualan = 0x7f0a025a;

    public static final int llDetail = 0x7f0a025b;

    public static final int llDetailTotal = 0x7f0a025c;

    public static final int llDraggable = 0x7f0a025d;

    public static final int llImage = 0x7f0a025e;

    public static final int llInfo = 0x7f0a025f;

    public static final int llIsiManual = 0x7f0a0260;

    public static final int llJumlahSale = 0x7f0a0261;

    public static final int llJumlahSo = 0x7f0a0262;

    public static final int llJumlahTagihan = 0x7f0a0263;

    public static final int llLicense = 0x7f0a0264;

    public static final int llListTransaksi = 0x7f0a0265;

    public static final int llLocation = 0x7f0a0266;

    public static final int llMaps = 0x7f0a0267;

    public static final int llNext = 0x7f0a0268;

    public static final int llOutlet = 0x7f0a0269;

    public static final int llPilihSemua = 0x7f0a026a;

    public static final int llRounding = 0x7f0a026b;

    public static final int llTanggal = 0x7f0a026c;

    public static final int llTotal = 0x7f0a026d;

    public static final int llTotalOrder = 0x7f0a026e;

    public static final int llTotalPenjualan = 0x7f0a026f;

    public static final int llVersiAndroid = 0x7f0a0270;

    public static final int llVersiApp = 0x7f0a0271;

    public static final int llVersiBc = 0x7f0a0272;

    public static final int llVoid = 0x7f0a0273;

    public static final int ll_detail_member = 0x7f0a0274;

    public static final int ll_filter = 0x7f0a0275;

    public static final int ll_nota = 0x7f0a0276;

    public static final int logFragment = 0x7f0a0278;

    public static final int loginFragment = 0x7f0a0279;

    public static final int mainActivity = 0x7f0a027c;

    public static final int mainHostFragment = 0x7f0a027d;

    public static final int materialRadioButton = 0x7f0a0281;

    public static final int menu_date = 0x7f0a0297;

    public static final int menu_delete = 0x7f0a0298;

    public static final int menu_edit = 0x7f0a0299;

    public static final int menu_filter = 0x7f0a029a;

    public static final int menu_lainnya = 0x7f0a029b;

    public static final int menu_refresh = 0x7f0a029c;

    public static final int menu_scan = 0x7f0a029d;

    public static final int menu_search = 0x7f0a029e;

    public static final int menu_tanggal = 0x7f0a029f;

    public static final int menu_void = 0x7f0a02a0;

    public static final int namaDeviceFragment = 0x7f0a02c3;

    public static final int navigationTagihan = 0x7f0a02c6;

    public static final int newBpFragment = 0x7f0a02cf;

    public static final int parentDetailStokFragment = 0x7f0a02eb;

    public static final int pidProdukSamaDialog = 0x7f0a02f5;

    public static final int pid_available = 0x7f0a02f6;

    public static final int pilihDbFragment = 0x7f0a02f7;

    public static final int pilihLokasiFragment = 0x7f0a02f8;

    public static final int pilihPidFragment = 0x7f0a02f9;

    public static final int progressBar = 0x7f0a0310;

    public static final int progressBar3 = 0x7f0a0311;

    public static final int radioGroup = 0x7f0a0315;

    public static final int radioListSrepDialog = 0x7f0a0316;

    public static final int rbSize1 = 0x7f0a0318;

    public static final int rbSize2 = 0x7f0a0319;

    public static final int rbTermin = 0x7f0a031a;

    public static final int recyclerView = 0x7f0a031c;

    public static final int recyclerViewTipe = 0x7f0a031d;

    public static final int rekomBpDialog = 0x7f0a031e;

    public static final int rlContent = 0x7f0a0325;

    public static final int rvBpName = 0x7f0a0329;

    public static final int rvImageOutlet = 0x7f0a032a;

    public static final int rvLastTrans = 0x7f0a032b;

    public static final int rvLastTransSale = 0x7f0a032c;

    public static final int rvList = 0x7f0a032d;

    public static final int rvNewBpName = 0x7f0a032e;

    public static final int rvPid = 0x7f0a032f;

    public static final int rvPrice = 0x7f0a0330;

    public static final int rvRekomOutlet = 0x7f0a0331;

    public static final int rvStok = 0x7f0a0332;

    public static final int rvTime = 0x7f0a0333;

    public static final int rvTipe = 0x7f0a0334;

    public static final int rv_bill = 0x7f0a0335;

    public static final int rv_cek_stok = 0x7f0a0336;

    public static final int rv_list_printer = 0x7f0a0337;

    public static final int rv_logd = 0x7f0a0338;

    public static final int rv_riwayat_sesi = 0x7f0a0339;

    public static final int rv_sync = 0x7f0a033a;

    public static final int sV_dashboard = 0x7f0a033b;

    public static final int scannerFragment = 0x7f0a0341;

    public static final int scrollView = 0x7f0a0346;

    public static final int search_cek_stok = 0x7f0a034b;

    public static final int search_lihat_stok = 0x7f0a034f;

    public static final int settingBantuanFragment = 0x7f0a0357;

    public static final int settingListFragment = 0x7f0a0358;

    public static final int settingPrinterFragment = 0x7f0a0359;

    public static final int settingUmumFragment = 0x7f0a035a;

    public static final int settingUploadDownloadFragment = 0x7f0a035b;

    public static final int sort_cek_stok = 0x7f0a0369;

    public static final int spPriceLvl = 0x7f0a036a;

    public static final int spSatuan = 0x7f0a036b;

    public static final int spTerm = 0x7f0a036c;

    public static final int spTipeBc = 0x7f0a036d;

    public static final int swAutoPrint = 0x7f0a0383;

    public static final int swDownload = 0x7f0a0384;

    public static final int swLoadLogo = 0x7f0a0385;

    public static final int swPrintLogo = 0x7f0a0386;

    public static final int swPrintOrder = 0x7f0a0387;

    public static final int swPrintPelunasan = 0x7f0a0388;

    public static final int swPrintSales = 0x7f0a0389;

    public static final int swResetTrans = 0x7f0a038a;

    public static final int swUpload = 0x7f0a038b;

    public static final int swcFooter = 0x7f0a038c;

    public static final int swcHeader = 0x7f0a038d;

    public static final int swipeRefresh = 0x7f0a038e;

    public static final int swipeRefreshLayout = 0x7f0a038f;

    public static final int tIl_header = 0x7f0a0390;

    public static final int tV_title2 = 0x7f0a0391;

    public static final int tabLayout = 0x7f0a0392;

    public static final int tagihanSuksesFragment = 0x7f0a03a1;

    public static final int tambahBpSuksesFragment = 0x7f0a03a2;

    public static final int tambahSrepFragment = 0x7f0a03a3;

    public static final int tambahTransaksiFragment = 0x7f0a03a4;

    public static final int textInputLayout = 0x7f0a03a9;

    public static final int textView = 0x7f0a03ae;

    public static final int textView10 = 0x7f0a03af;

    public static final int textView100 = 0x7f0a03b0;

    public static final int textView101 = 0x7f0a03b1;

    public static final int textView102 = 0x7f0a03b2;

    public static final int textView103 = 0x7f0a03b3;

    public static final int textView109 = 0x7f0a03b4;

    public static final int textView11 = 0x7f0a03b5;

    public static final int textView110 = 0x7f0a03b6;

    public static final int textView111 = 0x7f0a03b7;

    public static final int textView115 = 0x7f0a03b8;

    public static final int textView116 = 0x7f0a03b9;

    public static final int textView12 = 0x7f0a03ba;

    public static final int textView123 = 0x7f0a03bb;

    public static final int textView13 = 0x7f0a03bc;

    public static final int textView14 = 0x7f0a03bd;

    public static final int textView15 = 0x7f0a03be;

    public static final int textView16 = 0x7f0a03bf;

    public static final int textView17 = 0x7f0a03c0;

    public static final int textView18 = 0x7f0a03c1;

    public static final int textView19 = 0x7f0a03c2;

    public static final int textView2 = 0x7f0a03c3;

    public static final int textView20 = 0x7f0a03c4;

    public static final int textView21 = 0x7f0a03c5;

    public static final int textView22 = 0x7f0a03c6;

    public static final int textView23 = 0x7f0a03c7;

    public static final int textView24 = 0x7f0a03c8;

    public static final int textView25 = 0x7f0a03c9;

    public static final int textView26 = 0x7f0a03ca;

    public static final int textView27 = 0x7f0a03cb;

    public static final int textView28 = 0x7f0a03cc;

    public static final int textView29 = 0x7f0a03cd;

    public static final int textView3 = 0x7f0a03ce;

    public static final int textView30 = 0x7f0a03cf;

    public static final int textView31 = 0x7f0a03d0;

    public static final int textView32 = 0x7f0a03d1;

    public static final int textView33 = 0x7f0a03d2;

    public static final int textView34 = 0x7f0a03d3;

    public static final int textView35 = 0x7f0a03d4;

    public static final int textView36 = 0x7f0a03d5;

    public static final int textView37 = 0x7f0a03d6;

    public static final int textView38 = 0x7f0a03d7;

    public static final int textView39 = 0x7f0a03d8;

    public static final int textView4 = 0x7f0a03d9;

    public static final int textView40 = 0x7f0a03da;

    public static final int textView41 = 0x7f0a03db;

    public static final int textView42 = 0x7f0a03dc;

    public static final int textView46 = 0x7f0a03dd;

    public static final int textView47 = 0x7f0a03de;

    public static final int textView48 = 0x7f0a03df;

    public static final int textView49 = 0x7f0a03e0;

    public static final int textView5 = 0x7f0a03e1;

    public static final int textView50 = 0x7f0a03e2;

    public static final int textView51 = 0x7f0a03e3;

    public static final int textView53 = 0x7f0a03e4;

    public static final int textView54 = 0x7f0a03e5;

    public static final int textView55 = 0x7f0a03e6;

    public static final int textView56 = 0x7f0a03e7;

    public static final int textView59 = 0x7f0a03e8;

    public static final int textView6 = 0x7f0a03e9;

    public static final int textView60 = 0x7f0a03ea;

    public static final int textView61 = 0x7f0a03eb;

    public static final int textView63 = 0x7f0a03ec;

    public static final int textView68 = 0x7f0a03ed;

    public static final int textView7 = 0x7f0a03ee;

    public static final int textView71 = 0x7f0a03ef;

    public static final int textView72 = 0x7f0a03f0;

    public static final int textView73 = 0x7f0a03f1;

    public static final int textView74 = 0x7f0a03f2;

    public static final int textView75 = 0x7f0a03f3;

    public static final int textView77 = 0x7f0a03f4;

    public static final int textView79 = 0x7f0a03f5;

    public static final int textView8 = 0x7f0a03f6;

    public static final int textView80 = 0x7f0a03f7;

    public static final int textView81 = 0x7f0a03f8;

    public static final int textView82 = 0x7f0a03f9;

    public static final int textView83 = 0x7f0a03fa;

    public static final int textView84 = 0x7f0a03fb;

    public static final int textView9 = 0x7f0a03fc;

    public static final int textView90 = 0x7f0a03fd;

    public static final int textView91 = 0x7f0a03fe;

    public static final int textView95 = 0x7f0a03ff;

    public static final int textView99 = 0x7f0a0400;

    public static final int tilAddress = 0x7f0a040a;

    public static final int tilAlamat = 0x7f0a040b;

    public static final int tilAutoKota = 0x7f0a040c;

    public static final int tilAwal = 0x7f0a040d;

    public static final int tilCabang = 0x7f0a040e;

    public static final int tilCustomer = 0x7f0a040f;

    public static final int tilEmail = 0x7f0a0410;

    public static final int tilKeluhan = 0x7f0a0411;

    public static final int tilKota = 0x7f0a0412;

    public static final int tilNama = 0x7f0a0413;

    public static final int tilNamaPemilik = 0x7f0a0414;

    public static final int tilNamaPerusahaan = 0x7f0a0415;

    public static final int tilNamaSales = 0x7f0a0416;

    public static final int tilNoHp = 0x7f0a0417;

    public static final int tilNoTelp = 0x7f0a0418;

    public static final int tilPassword = 0x7f0a0419;

    public static final int tilPeriode = 0x7f0a041a;

    public static final int tilStartDate = 0x7f0a041b;

    public static final int tipeTransDialog = 0x7f0a041d;

    public static final int toolbar = 0x7f0a0422;

    public static final int transaksiSuksesFragment = 0x7f0a0426;

    public static final int tvAlamat = 0x7f0a042f;

    public static final int tvAwal = 0x7f0a0430;

    public static final int tvBaru = 0x7f0a0431;

    public static final int tvBatal = 0x7f0a0432;

    public static final int tvCabang = 0x7f0a0433;

    public static final int tvCmp = 0x7f0a0434;

    public static final int tvCode = 0x7f0a0435;

    public static final int tvCustomer = 0x7f0a0436;

    public static final int tvDesc = 0x7f0a0437;

    public static final int tvDetail = 0x7f0a0438;

    public static final int tvDetailCabang = 0x7f0a0439;

    public static final int tvDetailDurasiDown = 0x7f0a043a;

    public static final int tvDetailGudang = 0x7f0a043b;

    public static final int tvDetailKas = 0x7f0a043c;

    public static final int tvDetailLogo = 0x7f0a043d;

    public static final int tvDetailMember = 0x7f0a043e;

    public static final int tvDetailSales = 0x7f0a043f;

    public static final int tvDetailUpload = 0x7f0a0440;

    public static final int tvDeviceName = 0x7f0a0441;

    public static final int tvDiskon = 0x7f0a0442;

    public static final int tvDiskonLbl = 0x7f0a0443;

    public static final int tvDiskonNota = 0x7f0a0444;

    public static final int tvDownload = 0x7f0a0445;

    public static final int tvEdit = 0x7f0a0446;

    public static final int tvEmpty = 0x7f0a0447;

    public static final int tvEmptyDetail = 0x7f0a0448;

    public static final int tvEmptyPhoto = 0x7f0a0449;

    public static final int tvErrorDetail = 0x7f0a044a;

    public static final int tvFooter = 0x7f0a044b;

    public static final int tvGantiOutlet = 0x7f0a044c;

    public static final int tvHarga = 0x7f0a044d;

    public static final int tvHargaDiskon = 0x7f0a044e;

    public static final int tvHeader = 0x7f0a044f;

    public static final int tvInfo = 0x7f0a0450;

    public static final int tvItemName = 0x7f0a0451;

    public static final int tvJam = 0x7f0a0452;

    public static final int tvJatuhTempo = 0x7f0a0453;

    public static final int tvJmlStok = 0x7f0a0454;

    public static final int tvJumlahNota = 0x7f0a0455;

    public static final int tvJumlahOrder = 0x7f0a0456;

    public static final int tvJumlahPelunasan = 0x7f0a0457;

    public static final int tvJumlahSales = 0x7f0a0458;

    public static final int tvKeluhan = 0x7f0a0459;

    public static final int tvKet = 0x7f0a045a;

    public static final int tvKeterangan = 0x7f0a045b;

    public static final int tvKoordinat = 0x7f0a045c;

    public static final int tvLabelItem = 0x7f0a045d;

    public static final int tvLabelTotal = 0x7f0a045e;

    public static final int tvLastUpload = 0x7f0a045f;

    public static final int tvLisensi = 0x7f0a0460;

    public static final int tvLokasi = 0x7f0a0461;

    public static final int tvLupaKataSandi = 0x7f0a0462;

    public static final int tvLvl = 0x7f0a0463;

    public static final int tvMataUang = 0x7f0a0464;

    public static final int tvMember = 0x7f0a0465;

    public static final int tvMessage = 0x7f0a0466;

    public static final int tvNama = 0x7f0a0467;

    public static final int tvNamaCust = 0x7f0a0468;

    public static final int tvNamaDb = 0x7f0a0469;

    public static final int tvNamaItem = 0x7f0a046a;

    public static final int tvNamaPemilik = 0x7f0a046b;

    public static final int tvNamaPerangkat = 0x7f0a046c;

    public static final int tvNamaPerusahaan = 0x7f0a046d;

    public static final int tvNamaStock = 0x7f0a046e;

    public static final int tvNama_tipe = 0x7f0a046f;

    public static final int tvNoLicense = 0x7f0a0470;

    public static final int tvNoPenjualan = 0x7f0a0471;

    public static final int tvNominal = 0x7f0a0472;

    public static final int tvNotaManual = 0x7f0a0473;

    public static final int tvNote = 0x7f0a0474;

    public static final int tvPajak = 0x7f0a0475;

    public static final int tvPajakLbl = 0x7f0a0476;

    public static final int tvPembayaran = 0x7f0a0477;

    public static final int tvPembulatan = 0x7f0a0478;

    public static final int tvPid = 0x7f0a0479;

    public static final int tvPrice1 = 0x7f0a047a;

    public static final int tvPrice2 = 0x7f0a047b;

    public static final int tvPrice3 = 0x7f0a047c;

    public static final int tvProgress = 0x7f0a047d;

    public static final int tvQty = 0x7f0a047e;

    public static final int tvReset = 0x7f0a047f;

    public static final int tvRincian = 0x7f0a0480;

    public static final int tvRounding = 0x7f0a0481;

    public static final int tvRoundingLbl = 0x7f0a0482;

    public static final int tvSalesman = 0x7f0a0483;

    public static final int tvSatuan = 0x7f0a0484;

    public static final int tvScanningWith = 0x7f0a0485;

    public static final int tvShowDetail = 0x7f0a0486;

    public static final int tvSisa = 0x7f0a0487;

    public static final int tvStartDate = 0x7f0a0488;

    public static final int tvStatusSinkor = 0x7f0a0489;

    public static final int tvStok = 0x7f0a048a;

    public static final int tvStokPid = 0x7f0a048b;

    public static final int tvSubtotal = 0x7f0a048c;

    public static final int tvSubtotalLbl = 0x7f0a048d;

    public static final int tvSyarat = 0x7f0a048e;

    public static final int tvTagihan = 0x7f0a048f;

    public static final int tvTanggal = 0x7f0a0490;

    public static final int tvTempo = 0x7f0a0491;

    public static final int tvTerbayar = 0x7f0a0492;

    public static final int tvTitle = 0x7f0a0493;

    public static final int tvTitleTotal = 0x7f0a0494;

    public static final int tvTotal = 0x7f0a0495;

    public static final int tvTotalNota = 0x7f0a0496;

    public static final int tvTotalTrans = 0x7f0a0497;

    public static final int tvTrxno = 0x7f0a0498;

    public static final int tvUnit1 = 0x7f0a0499;

    public static final int tvUnit2 = 0x7f0a049a;

    public static final int tvUnit3 = 0x7f0a049b;

    public static final int tvUpload = 0x7f0a049c;

    public static final int tvVarian = 0x7f0a049d;

    public static final int tvVersiAndro = 0x7f0a049e;

    public static final int tvVersiApp = 0x7f0a049f;

    public static final int tvVersiBc = 0x7f0a04a0;

    public static final int tv_alamat = 0x7f0a04a1;

    public static final int tv_harga = 0x7f0a04a2;

    public static final int tv_item = 0x7f0a04a3;

    public static final int tv_item_bc = 0x7f0a04a4;

    public static final int tv_item_gudang = 0x7f0a04a5;

    public static final int tv_item_jumlah_stok = 0x7f0a04a6;

    public static final int tv_item_lokasi = 0x7f0a04a7;

    public static final int tv_jenis_lisensi = 0x7f0a04a8;

    public static final int tv_jml_checkin = 0x7f0a04a9;

    public static final int tv_jml_outlet2 = 0x7f0a04aa;

    public static final int tv_jml_printer = 0x7f0a04ab;

    public static final int tv_jml_trans = 0x7f0a04ac;

    public static final int tv_last_sync = 0x7f0a04ad;

    public static final int tv_nama_company = 0x7f0a04ae;

    public static final int tv_nota = 0x7f0a04af;

    public static final int tv_pemasukan_order = 0x7f0a04b0;

    public static final int tv_pemasukan_penjualan = 0x7f0a04b1;

    public static final int tv_pemasukan_tagihan = 0x7f0a04b2;

    public static final int tv_pemilik = 0x7f0a04b3;

    public static final int tv_porsi = 0x7f0a04b4;

    public static final int tv_qty_bill = 0x7f0a04b5;

    public static final int tv_qty_order = 0x7f0a04b6;

    public static final int tv_qty_sale = 0x7f0a04b7;

    public static final int tv_qty_sku = 0x7f0a04b8;

    public static final int tv_reset = 0x7f0a04b9;

    public static final int tv_tgl_sesi = 0x7f0a04ba;

    public static final int tv_total_order = 0x7f0a04bb;

    public static final int tv_total_qty_terjual = 0x7f0a04bc;

    public static final int tv_total_semua_nota = 0x7f0a04bd;

    public static final int txtAddresses = 0x7f0a04be;

    public static final int txtInputE_content = 0x7f0a04bf;

    public static final int txtMessage = 0x7f0a04c0;

    public static final int txtTitle = 0x7f0a04c1;

    public static final int uploadDataFragment = 0x7f0a04c6;

    public static final int userTersimpanFragment = 0x7f0a04c8;

    public static final int vAturFooter = 0x7f0a04c9;

    public static final int vAturHeader = 0x7f0a04ca;

    public static final int vCustomer = 0x7f0a04cb;

    public static final int vDraggable = 0x7f0a04cc;

    public static final int vHeader = 0x7f0a04cd;

    public static final int vJumlahMeja = 0x7f0a04ce;

    public static final int vPDetailStok = 0x7f0a04cf;

    public static final int vPListBp = 0x7f0a04d0;

    public static final int view = 0x7f0a04d1;

    public static final int view10 = 0x7f0a04d2;

    public static final int view11 = 0x7f0a04d3;

    public static final int view2 = 0x7f0a04d4;

    public static final int view6 = 0x7f0a04d5;

    public static final int view7 = 0x7f0a04d6;

    public static final int viewDown = 0x7f0a04d7;

    public static final int viewNewBpFragment = 0x7f0a04d8;

    public static final int viewTop = 0x7f0a04d9;

    public static final int viewbpmap_flMap = 0x7f0a04df;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_initial = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_splash = 0x7f0d001e;

    public static final int dialog_atur_headerfooter = 0x7f0d0032;

    public static final int dialog_checkin = 0x7f0d0033;

    public static final int dialog_download = 0x7f0d0034;

    public static final int dialog_error = 0x7f0d0035;

    public static final int dialog_filter_bp = 0x7f0d0036;

    public static final int dialog_filter_tagihan = 0x7f0d0037;

    public static final int dialog_ganti_data = 0x7f0d0038;

    public static final int dialog_gpsoff = 0x7f0d0039;

    public static final int dialog_hapus_transaksi = 0x7f0d003a;

    public static final int dialog_info_builder = 0x7f0d003b;

    public static final int dialog_input_number = 0x7f0d003c;

    public static final int dialog_loading_helper = 0x7f0d003d;

    public static final int dialog_no_intenet_builder = 0x7f0d003e;

    public static final int dialog_pid_produk_sama = 0x7f0d003f;

    public static final int dialog_pilih_customer = 0x7f0d0040;

    public static final int dialog_pilih_produk = 0x7f0d0041;

    public static final int dialog_radio_list = 0x7f0d0042;

    public static final int dialog_radio_list_filter = 0x7f0d0043;

    public static final int dialog_rekom_outlet = 0x7f0d0044;

    public static final int dialog_setting_auto_upload = 0x7f0d0045;

    public static final int dialog_syarat_ketentuan = 0x7f0d0046;

    public static final int dialog_syarat_ketentuan_upload = 0x7f0d0047;

    public static final int dialog_tidak_ada_akses = 0x7f0d0048;

    public static final int dialog_tipe_printer = 0x7f0d0049;

    public static final int dialog_tipe_trans = 0x7f0d004a;

    public static final int dialog_ubah_nominal_bayar = 0x7f0d004b;

    public static final int fragment_add_printer = 0x7f0d004c;

    public static final int fragment_addbp_sukses = 0x7f0d004d;

    public static final int fragment_beranda = 0x7f0d004e;

    public static final int fragment_bill = 0x7f0d004f;

    public static final int fragment_cari_item = 0x7f0d0050;

    public static final int fragment_checkin = 0x7f0d0051;

    public static final int fragment_checkin_sukses = 0x7f0d0052;

    public static final int fragment_create_newbp = 0x7f0d0053;

    public static final int fragment_daftar_penagihan = 0x7f0d0054;

    public static final int fragment_detail_penagihan = 0x7f0d0055;

    public static final int fragment_detail_penagihan_terbayar = 0x7f0d0056;

    public static final int fragment_detail_stock_pid = 0x7f0d0057;

    public static final int fragment_detail_stok = 0x7f0d0058;

    public static final int fragment_detail_transaksi = 0x7f0d0059;

    public static final int fragment_detailbp = 0x7f0d005a;

    public static final int fragment_edit_item = 0x7f0d005b;

    public static final int fragment_import_data = 0x7f0d005c;

    public static final int fragment_import_database = 0x7f0d005d;

    public static final int fragment_info_perangkat = 0x7f0d005e;

    public static final int fragment_invoice = 0x7f0d005f;

    public static final int fragment_lainnya = 0x7f0d0060;

    public static final int fragment_lapor_kendala = 0x7f0d0061;

    public static final int fragment_laporan = 0x7f0d0062;

    public static final int fragment_lihat_stok = 0x7f0d0063;

    public static final int fragment_list_bp = 0x7f0d0064;

    public static final int fragment_list_bp_map = 0x7f0d0065;

    public static final int fragment_list_bp_name = 0x7f0d0066;

    public static final int fragment_list_penagihan = 0x7f0d0067;

    public static final int fragment_list_tagihan_terbayar = 0x7f0d0068;

    public static final int fragment_list_transaksi = 0x7f0d0069;

    public static final int fragment_log = 0x7f0d006a;

    public static final int fragment_login = 0x7f0d006b;

    public static final int fragment_nama_device = 0x7f0d006c;

    public static final int fragment_parent_detail_stok = 0x7f0d006d;

    public static final int fragment_penerimaan = 0x7f0d006e;

    public static final int fragment_permintaan = 0x7f0d006f;

    public static final int fragment_pid = 0x7f0d0070;

    public static final int fragment_pilih_db = 0x7f0d0071;

    public static final int fragment_pilih_lokasi = 0x7f0d0072;

    public static final int fragment_scanner = 0x7f0d0073;

    public static final int fragment_setting_bantuan = 0x7f0d0074;

    public static final int fragment_setting_list = 0x7f0d0075;

    public static final int fragment_setting_list_printer = 0x7f0d0076;

    public static final int fragment_setting_printer = 0x7f0d0077;

    public static final int fragment_setting_umum = 0x7f0d0078;

    public static final int fragment_setting_upload_download = 0x7f0d0079;

    public static final int fragment_tagihan_sukses = 0x7f0d007a;

    public static final int fragment_tambah_srep = 0x7f0d007b;

    public static final int fragment_tambah_transaksi = 0x7f0d007c;

    public static final int fragment_transaksi_sukses = 0x7f0d007d;

    public static final int fragment_upload_data = 0x7f0d007e;

    public static final int fragment_user_tersimpan = 0x7f0d007f;

    public static final int fragment_view_newbp = 0x7f0d0080;

    public static final int item_bc = 0x7f0d0083;

    public static final int item_bill = 0x7f0d0084;

    public static final int item_bp = 0x7f0d0085;

    public static final int item_cari = 0x7f0d0086;

    public static final int item_checkbox_button = 0x7f0d0087;

    public static final int item_daftar_penagihan = 0x7f0d0088;

    public static final int item_detail = 0x7f0d0089;

    public static final int item_detail_pid = 0x7f0d008a;

    public static final int item_header = 0x7f0d008b;

    public static final int item_image = 0x7f0d008c;

    public static final int item_lihat_stok = 0x7f0d008d;

    public static final int item_loading = 0x7f0d008e;

    public static final int item_logd = 0x7f0d008f;

    public static final int item_map_bp = 0x7f0d0090;

    public static final int item_penagihan = 0x7f0d0091;

    public static final int item_penagihan_terbayar = 0x7f0d0092;

    public static final int item_pid = 0x7f0d0093;

    public static final int item_pilih_customer = 0x7f0d0094;

    public static final int item_pilih_db = 0x7f0d0095;

    public static final int item_places = 0x7f0d0096;

    public static final int item_pricelvl_detail = 0x7f0d0097;

    public static final int item_printer = 0x7f0d0098;

    public static final int item_radio_button = 0x7f0d0099;

    public static final int item_radio_datepicker = 0x7f0d009a;

    public static final int item_radion_button = 0x7f0d009b;

    public static final int item_rb_termin = 0x7f0d009c;

    public static final int item_stok_detail = 0x7f0d009d;

    public static final int item_stokpid_detail = 0x7f0d009e;

    public static final int item_sync = 0x7f0d009f;

    public static final int item_tambah_barang = 0x7f0d00a0;

    public static final int item_tipe_printer = 0x7f0d00a1;

    public static final int item_tipe_trans = 0x7f0d00a2;

    public static final int item_trans = 0x7f0d00a3;

    public static final int item_wh = 0x7f0d00a4;

    public static final int layout_filter_button = 0x7f0d00a5;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0f0000;

    public static final int menu_cek_stok = 0x7f0f0001;

    public static final int menu_delete = 0x7f0f0002;

    public static final int menu_detail_bp = 0x7f0f0003;

    public static final int menu_detail_transaksi = 0x7f0f0004;

    public static final int menu_filter = 0x7f0f0005;

    public static final int menu_filter_date = 0x7f0f0006;

    public static final int menu_flash = 0x7f0f0007;

    public static final int menu_lihat_stok = 0x7f0f0008;

    public static final int menu_reload = 0x7f0f0009;

    public static final int menu_search = 0x7f0f000a;

    public static final int menu_search_filter = 0x7f0f000b;

    public static final int menu_search_scan = 0x7f0f000c;

    public static final int menu_search_white = 0x7f0f000d;

    public static final int menu_tanggal = 0x7f0f000e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int initial_graph = 0x7f110000;

    public static final int main_graph = 0x7f110001;
  }

  public static final class raw {
    private raw() {}

    public static final int beecloud_id = 0x7f130000;

    public static final int ca_certificate = 0x7f130001;
  }

  public static final class string {
    private string() {}

    public static final int _08_03_2022_12_12 = 0x7f140000;

    public static final int _1_PCS = 0x7f140001;

    public static final int _1_produk_rp_55_000 = 0x7f140002;

    public static final int _58_mm = 0x7f140003;

    public static final int _80_mm = 0x7f140004;

    public static final int abc_alkaline_aa_2 = 0x7f14000b;

    public static final int akses_lokasi_anda_tidak_aktif_hal_ini = 0x7f140021;

    public static final int alamat = 0x7f140022;

    public static final int alamat_d = 0x7f140023;

    public static final int alasan_void = 0x7f140024;

    public static final int anda_tidak_bisa_mengakses_edit_diskon_karena_anda_tidak_memiliki_hak_akses = 0x7f140025;

    public static final int apakah_anda_yakin_ingin_menghapus_transaksi_no_jl12345 = 0x7f140027;

    public static final int apakah_outletini = 0x7f140028;

    public static final int app_name = 0x7f140029;

    public static final int atur_footer = 0x7f14002b;

    public static final int atur_header = 0x7f14002c;

    public static final int auto_download = 0x7f14002d;

    public static final int auto_printer = 0x7f14002e;

    public static final int auto_upload = 0x7f14002f;

    public static final int bantuan = 0x7f140030;

    public static final int batal = 0x7f140031;

    public static final int batal_perbarui = 0x7f140032;

    public static final int batal_perbarui_data = 0x7f140033;

    public static final int batalkan = 0x7f140034;

    public static final int bayar = 0x7f140035;

    public static final int belum_ada_penagihan_yang_dicatat = 0x7f140036;

    public static final int belum_ada_printer = 0x7f140037;

    public static final int belum_diatur = 0x7f140038;

    public static final int berakhir_pada = 0x7f140039;

    public static final int beranda = 0x7f14003a;

    public static final int berdasar_map = 0x7f14003b;

    public static final int berdasar_nama = 0x7f14003c;

    public static final int berisi_jumlah_qty_dan_transaksi_order_beserta_total_nominalnya = 0x7f14003d;

    public static final int berisi_jumlah_qty_dan_transaksi_penjualan_beserta_total_nominalnya = 0x7f14003e;

    public static final int berisi_nomor_transaksi_order_beserta_total_nominalnya = 0x7f14003f;

    public static final int berisi_nomor_transaksi_penjualan_beserta_total_nominalnya = 0x7f140040;

    public static final int berisi_rincian_daftar_produk_yang_digunakan_saat_transaksi_order = 0x7f140041;

    public static final int berisi_rincian_daftar_produk_yang_digunakan_saat_transaksi_penjualan = 0x7f140042;

    public static final int berisi_tagihan_dan_faktur_yang_dibayar_pada_masing_masing_customer = 0x7f140043;

    public static final int berita_acara_setoran = 0x7f140044;

    public static final int blm_diupload = 0x7f140045;

    public static final int bluetooth = 0x7f140046;

    public static final int bluetooth_printer = 0x7f140047;

    public static final int buat_aktifitas_transaksi_dulu = 0x7f14004e;

    public static final int buat_gudang = 0x7f14004f;

    public static final int buat_outlet = 0x7f140050;

    public static final int buat_trans_sale = 0x7f140051;

    public static final int buat_trans_so = 0x7f140052;

    public static final int cabang = 0x7f140053;

    public static final int cari_berdasarkan = 0x7f14005b;

    public static final int cari_bluetooth_printer = 0x7f14005c;

    public static final int cari_customer_no_hp_min_3_karakter = 0x7f14005d;

    public static final int cari_outlet = 0x7f14005e;

    public static final int cari_produk_min_3_karakter = 0x7f14005f;

    public static final int cari_produknya_dulu = 0x7f140060;

    public static final int cari_transaksi_min_3_karakter = 0x7f140061;

    public static final int cek_koneksi_internet_title = 0x7f140062;

    public static final int cek_koneksi_wifi = 0x7f140063;

    public static final int cek_stok = 0x7f140064;

    public static final int ceritakan_keluhan = 0x7f140065;

    public static final int cetak_nota = 0x7f140066;

    public static final int checkin = 0x7f14006a;

    public static final int checkin_sukses = 0x7f14006b;

    public static final int coba_lagi = 0x7f14006d;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14006e;

    public static final int cth_10_atau_10_000_atau_10_10_000 = 0x7f140081;

    public static final int cth_72_3c_61_1e_27_14 = 0x7f140082;

    public static final int cth_budi = 0x7f140083;

    public static final int cth_budi_cmp = 0x7f140084;

    public static final int cth_budi_email = 0x7f140085;

    public static final int cth_budi_hp = 0x7f140086;

    public static final int cth_epson = 0x7f140087;

    public static final int cth_smartphone_1 = 0x7f140088;

    public static final int customer = 0x7f140089;

    public static final int daftar_order = 0x7f14008a;

    public static final int daftar_outlet = 0x7f14008b;

    public static final int daftar_penerimaan_penagihan = 0x7f14008c;

    public static final int daftar_penjualan = 0x7f14008d;

    public static final int daftar_produk = 0x7f14008e;

    public static final int daftar_tagihan = 0x7f14008f;

    public static final int daftar_transaksi = 0x7f140090;

    public static final int data_outlet_tidak_ditemukan = 0x7f140091;

    public static final int data_user_tersimpan = 0x7f140092;

    public static final int database = 0x7f140093;

    public static final int default_web_client_id = 0x7f140094;

    public static final int delete = 0x7f140095;

    public static final int detail_lisensi = 0x7f140097;

    public static final int detail_outlet = 0x7f140098;

    public static final int detail_penagihan_terbayar = 0x7f140099;

    public static final int detail_produk = 0x7f14009a;

    public static final int detail_stok = 0x7f14009b;

    public static final int detail_tagihan = 0x7f14009c;

    public static final int detail_transaksi = 0x7f14009d;

    public static final int dihapus = 0x7f14009e;

    public static final int diskon = 0x7f14009f;

    public static final int diskon_nominal = 0x7f1400a0;

    public static final int diskon_nota = 0x7f1400a1;

    public static final int downloading_data_produk = 0x7f1400a2;

    public static final int durasi_auto_download = 0x7f1400a3;

    public static final int durasi_auto_upload = 0x7f1400a4;

    public static final int edit = 0x7f1400a5;

    public static final int edit_outlet = 0x7f1400a6;

    public static final int email = 0x7f1400a7;

    public static final int filter = 0x7f1400ad;

    public static final int footer = 0x7f1400ae;

    public static final int foto_outlet = 0x7f1400af;

    public static final int ganti_foto = 0x7f1400b0;

    public static final int gcm_defaultSenderId = 0x7f1400b1;

    public static final int google_api_key = 0x7f1400b2;

    public static final int google_app_id = 0x7f1400b3;

    public static final int google_crash_reporting_api_key = 0x7f1400b4;

    public static final int google_storage_bucket = 0x7f1400b5;

    public static final int gps_tidak_aktif = 0x7f1400b6;

    public static final int gudang = 0x7f1400b7;

    public static final int gunakan_logo = 0x7f1400b8;

    public static final int hapus = 0x7f1400b9;

    public static final int hapus_produk = 0x7f1400ba;

    public static final int hapus_transaksi = 0x7f1400bb;

    public static final int harga = 0x7f1400bc;

    public static final int harga_termasuk_pajak = 0x7f1400bd;

    public static final int header = 0x7f1400be;

    public static final int hubungi_kami = 0x7f1400c0;

    public static final int import_database = 0x7f1400c2;

    public static final int info_lainnya = 0x7f1400c3;

    public static final int info_perangkat = 0x7f1400c4;

    public static final int info_printer = 0x7f1400c5;

    public static final int informasi = 0x7f1400c6;

    public static final int informasi_device = 0x7f1400c7;

    public static final int informasi_outlet = 0x7f1400c8;

    public static final int ingin_tambah_produk = 0x7f1400c9;

    public static final int ingin_ubah_qty = 0x7f1400ca;

    public static final int invoice_order = 0x7f1400cb;

    public static final int invoice_penjualan = 0x7f1400cc;

    public static final int isi_alamat_sesuai = 0x7f1400cd;

    public static final int isi_footer = 0x7f1400ce;

    public static final int isi_header = 0x7f1400cf;

    public static final int jatuh_tempo = 0x7f1400d1;

    public static final int jenis_lisensi = 0x7f1400d2;

    public static final int jml_checkin = 0x7f1400d3;

    public static final int jml_order = 0x7f1400d4;

    public static final int jml_outlet = 0x7f1400d5;

    public static final int jml_penjualan = 0x7f1400d6;

    public static final int jml_seluruh_order = 0x7f1400d7;

    public static final int jml_tagihan = 0x7f1400d8;

    public static final int jumlah = 0x7f1400d9;

    public static final int jumlah_nota = 0x7f1400da;

    public static final int jumlah_print_order = 0x7f1400db;

    public static final int jumlah_print_pelunasan = 0x7f1400dc;

    public static final int jumlah_print_sales = 0x7f1400dd;

    public static final int kas_penjualan = 0x7f1400de;

    public static final int kategori_outlet = 0x7f1400df;

    public static final int keluar = 0x7f1400e0;

    public static final int keluhan = 0x7f1400e1;

    public static final int keranjangmu_masih_kosong_tambah_produk_dulu_ya_untuk_memulai_transaksi = 0x7f1400e2;

    public static final int kertas_58mm = 0x7f1400e3;

    public static final int keterangan = 0x7f1400e4;

    public static final int kirim = 0x7f1400e5;

    public static final int kode = 0x7f1400e6;

    public static final int konfirmasi_keluar = 0x7f1400e7;

    public static final int koordinat = 0x7f1400e8;

    public static final int kota = 0x7f1400e9;

    public static final int kredit = 0x7f1400ea;

    public static final int lainnya = 0x7f1400eb;

    public static final int lanjut_perbarui = 0x7f1400ec;

    public static final int lanjutkan = 0x7f1400ed;

    public static final int laporan = 0x7f1400ee;

    public static final int laporan_kendala_keterangan = 0x7f1400ef;

    public static final int laporkan_kendala = 0x7f1400f0;

    public static final int level_harga = 0x7f1400f1;

    public static final int lihat_stock = 0x7f1400f2;

    public static final int link = 0x7f1400f3;

    public static final int login = 0x7f1400f4;

    public static final int logout_akun = 0x7f1400f5;

    public static final int lorem_ipsum = 0x7f1400f6;

    public static final int lupa_kata_sandi = 0x7f1400f7;

    public static final int mac_address = 0x7f140108;

    public static final int masa_aktif_lisensi_anda_telah_berakhir = 0x7f140109;

    public static final int masa_aktif_lisensi_device_anda_akan_berakhir_ = 0x7f14010a;

    public static final int masuk = 0x7f14010b;

    public static final int masukan_alamat = 0x7f14010c;

    public static final int masukan_email = 0x7f14010d;

    public static final int masukan_password = 0x7f14010e;

    public static final int masukkan_alasan_hapus_min_5_karakter = 0x7f14010f;

    public static final int masukkan_email_password_masuk = 0x7f140110;

    public static final int masukkan_keterangan = 0x7f140111;

    public static final int masukkan_nama_anda = 0x7f140112;

    public static final int masukkan_no_nota_manual = 0x7f140113;

    public static final int masukkan_no_penjualan = 0x7f140114;

    public static final int masukkan_no_wa_yang_aktif = 0x7f140115;

    public static final int masukkan_pid = 0x7f140116;

    public static final int mata_uang_nominal = 0x7f140117;

    public static final int menampilkan_data = 0x7f14012e;

    public static final int menampilkan_data_stok_yang_berasal_dari_gudang_user_pada = 0x7f14012f;

    public static final int menampilkan_informasi_pada_footer = 0x7f140130;

    public static final int menampilkan_informasi_pada_header = 0x7f140131;

    public static final int mencari_printer = 0x7f140132;

    public static final int menu_ini_digunakan_jika_sebelumnya_anda_telah_melaporkan_kendala_tim_bee_telah_mengirimkan_link_pada_no_handphone_yang_anda_cantumkan_pada_laporan_link_tersebut_berisi_database_anda_yang_telah_diperbarui = 0x7f140133;

    public static final int menyetujui_perubahan_data = 0x7f140134;

    public static final int mohon_isi_data = 0x7f140135;

    public static final int mohon_tunggu = 0x7f140136;

    public static final int mohon_tunggu_sebentar = 0x7f140137;

    public static final int msg_batal_perbarui_data = 0x7f140138;

    public static final int msg_hapus_produk = 0x7f140139;

    public static final int nama = 0x7f140178;

    public static final int nama_db = 0x7f140179;

    public static final int nama_device = 0x7f14017a;

    public static final int nama_item = 0x7f14017b;

    public static final int nama_pemilik = 0x7f14017c;

    public static final int nama_pemilik_create = 0x7f14017d;

    public static final int nama_perangkat = 0x7f14017e;

    public static final int nama_printer = 0x7f14017f;

    public static final int nama_produk = 0x7f140180;

    public static final int nama_salesman = 0x7f140181;

    public static final int nama_usaha = 0x7f140182;

    public static final int nama_usaha_create = 0x7f140183;

    public static final int network_printer = 0x7f140186;

    public static final int new_bp_empty = 0x7f140187;

    public static final int no_hp = 0x7f140188;

    public static final int no_hp_create = 0x7f140189;

    public static final int no_lisensi = 0x7f14018a;

    public static final int no_penjualan = 0x7f14018b;

    public static final int no_serial_lisensi = 0x7f14018c;

    public static final int no_wa = 0x7f14018d;

    public static final int nominal = 0x7f14018e;

    public static final int nominal_yang_dibayar = 0x7f14018f;

    public static final int nota_manual = 0x7f140190;

    public static final int ok = 0x7f140191;

    public static final int oleh = 0x7f140192;

    public static final int opname = 0x7f140193;

    public static final int opsional = 0x7f140194;

    public static final int order = 0x7f140195;

    public static final int outlet = 0x7f140196;

    public static final int outlet_baru = 0x7f140197;

    public static final int pajak = 0x7f140198;

    public static final int password = 0x7f140199;

    public static final int pastikan_aktifkan_fitur_gps = 0x7f14019b;

    public static final int pembayaran = 0x7f1401a0;

    public static final int pembulatan = 0x7f1401a1;

    public static final int penagihan = 0x7f1401a2;

    public static final int penagihan_terbayar = 0x7f1401a3;

    public static final int pengaturan = 0x7f1401a4;

    public static final int pengaturan_printer = 0x7f1401a5;

    public static final int penjelasan_syarat_ketentuan = 0x7f1401a6;

    public static final int penjualan = 0x7f1401a7;

    public static final int perbarui_data = 0x7f1401a8;

    public static final int perpanjang_lisensi = 0x7f1401a9;

    public static final int perusahaan = 0x7f1401aa;

    public static final int pid = 0x7f1401ab;

    public static final int pilih_cabang = 0x7f1401ac;

    public static final int pilih_customer = 0x7f1401ad;

    public static final int pilih_database = 0x7f1401ae;

    public static final int pilih_database_untuk_melakukan_transaksi = 0x7f1401af;

    public static final int pilih_lokasi_outlet = 0x7f1401b0;

    public static final int pilih_produk = 0x7f1401b1;

    public static final int pilih_salesman = 0x7f1401b2;

    public static final int pilih_semua = 0x7f1401b3;

    public static final int pilih_tanggal = 0x7f1401b4;

    public static final int pilih_tipe_printer = 0x7f1401b5;

    public static final int pref_api_key = 0x7f1401be;

    public static final int pref_bctype = 0x7f1401bf;

    public static final int pref_email = 0x7f1401c0;

    public static final int pref_first_run = 0x7f1401c1;

    public static final int pref_is_login = 0x7f1401c2;

    public static final int pref_must_download = 0x7f1401c3;

    public static final int pref_nama_device = 0x7f1401c4;

    public static final int pref_refresh_token = 0x7f1401c5;

    public static final int print_laporan = 0x7f1401c6;

    public static final int print_logo = 0x7f1401c7;

    public static final int print_order = 0x7f1401c8;

    public static final int print_pelunasan = 0x7f1401c9;

    public static final int print_sales = 0x7f1401ca;

    public static final int printer = 0x7f1401cb;

    public static final int produk_telah_ditambahkan = 0x7f1401cc;

    public static final int produk_yang_anda_cari_tidak_ada_coba_cek_ejaan_atau_cari_dengan_kata_kunci_lain_ya = 0x7f1401cd;

    public static final int profil_belum_lengkap = 0x7f1401ce;

    public static final int project_id = 0x7f1401cf;

    public static final int proses = 0x7f1401d0;

    public static final int qty = 0x7f1401d1;

    public static final int rekap_bp_empty = 0x7f1401d2;

    public static final int rekap_so_empty = 0x7f1401d3;

    public static final int rekomendasi_outlet = 0x7f1401d4;

    public static final int reset = 0x7f1401d5;

    public static final int reset_no_trans = 0x7f1401d6;

    public static final int rincian_harga = 0x7f1401d7;

    public static final int rincian_hari_ini = 0x7f1401d8;

    public static final int ringkasan_transaksi_yang_diperoleh_seperti_data_check_in_outlet_baru_dll = 0x7f1401d9;

    public static final int riwayat_aktifitas = 0x7f1401da;

    public static final int rp = 0x7f1401db;

    public static final int rp_11_500 = 0x7f1401dc;

    public static final int salesman = 0x7f1401dd;

    public static final int satuan = 0x7f1401de;

    public static final int saya_mengerti = 0x7f1401df;

    public static final int saya_setuju_dengan = 0x7f1401e0;

    public static final int sebagai_identitas_device_yang_digunakan = 0x7f1401e5;

    public static final int sedang_memperbarui_data = 0x7f1401e6;

    public static final int selamat_data_anda_berhasil_disimpan = 0x7f1401e7;

    public static final int selesai = 0x7f1401e8;

    public static final int seluruh_data_transaksi_sudah_tersinkron = 0x7f1401e9;

    public static final int silahkan_perbarui_data = 0x7f1401ec;

    public static final int simpan = 0x7f1401ed;

    public static final int simpan_perubahan = 0x7f1401ee;

    public static final int sisa = 0x7f1401ef;

    public static final int status_sinkron = 0x7f1401f1;

    public static final int stok = 0x7f1401f2;

    public static final int subtotal = 0x7f1401f3;

    public static final int sukses_bp = 0x7f1401f4;

    public static final int syarat_ketentuan = 0x7f1401f5;

    public static final int tagihan = 0x7f1401f6;

    public static final int tagihan_terbayar = 0x7f1401f7;

    public static final int tambah_baru = 0x7f1401f8;

    public static final int tambah_foto_outlet = 0x7f1401f9;

    public static final int tambah_lainnya = 0x7f1401fa;

    public static final int tambah_outlet = 0x7f1401fb;

    public static final int tambah_outlet_sukses = 0x7f1401fc;

    public static final int tambah_printer = 0x7f1401fd;

    public static final int tambah_produk = 0x7f1401fe;

    public static final int tambah_salesman = 0x7f1401ff;

    public static final int tanggal_belum_diatur = 0x7f140200;

    public static final int tanggal_penjualan = 0x7f140201;

    public static final int tempel_link_disini = 0x7f140202;

    public static final int tempo = 0x7f140203;

    public static final int tentukan_nama_device = 0x7f140204;

    public static final int terakhir_sinkron = 0x7f140205;

    public static final int terapkan = 0x7f140206;

    public static final int terbayar = 0x7f140207;

    public static final int terhubung = 0x7f140208;

    public static final int termin = 0x7f140209;

    public static final int tes_printer = 0x7f14020a;

    public static final int tgl_belum_diatur = 0x7f14020b;

    public static final int tgl_berakhir = 0x7f14020c;

    public static final int tgl_transaksi = 0x7f14020d;

    public static final int tidak_ada_hak_akses = 0x7f14020e;

    public static final int tidak_outlet_baru = 0x7f14020f;

    public static final int tidak_terhubung = 0x7f140210;

    public static final int time_bee_telah_mengirimkan_link_database_anda = 0x7f140211;

    public static final int tipe = 0x7f140212;

    public static final int title = 0x7f140213;

    public static final int total_dibayar = 0x7f140214;

    public static final int total_order = 0x7f140215;

    public static final int total_penagihan = 0x7f140216;

    public static final int total_penjualan = 0x7f140217;

    public static final int total_qty_terjual = 0x7f140218;

    public static final int total_seluruh_nota = 0x7f140219;

    public static final int total_tagihan = 0x7f14021a;

    public static final int total_terbayar = 0x7f14021b;

    public static final int transaksi_lunas = 0x7f14021c;

    public static final int transaksi_order = 0x7f14021d;

    public static final int transaksi_penjualan = 0x7f14021e;

    public static final int transaksi_sukses = 0x7f14021f;

    public static final int transaksi_telah_dihapus = 0x7f140220;

    public static final int transaksi_terakhir = 0x7f140221;

    public static final int tunai = 0x7f140222;

    public static final int tutup = 0x7f140223;

    public static final int ubah_nominal_bayar = 0x7f140224;

    public static final int ukuran_kertas = 0x7f140225;

    public static final int umum = 0x7f140226;

    public static final int untuk_diskon_kombinasi_gunakan_tanda_diantara_diskon_1_dan_diskon_2 = 0x7f140227;

    public static final int upload_data = 0x7f140228;

    public static final int upload_download = 0x7f140229;

    public static final int varian = 0x7f14022a;

    public static final int versi_android = 0x7f14022b;

    public static final int versi_app = 0x7f14022c;

    public static final int versi_bc = 0x7f14022d;

    public static final int versi_os = 0x7f14022e;

    public static final int versi_som = 0x7f14022f;

    public static final int waktu = 0x7f140230;

    public static final int ya = 0x7f140231;

    public static final int yakin_akan_keluar = 0x7f140232;
  }

  public static final class style {
    private style() {}

    public static final int ButtonDisable = 0x7f15011f;

    public static final int ButtonPrimary = 0x7f150120;

    public static final int ButtonSecondary = 0x7f150121;

    public static final int CardButton = 0x7f150122;

    public static final int CustomDropDownTextInputLayout = 0x7f150126;

    public static final int CustomEditTextLayout = 0x7f150127;

    public static final int CustomTextAppearanceTab = 0x7f150128;

    public static final int CustomTextInputLayout = 0x7f150129;

    public static final int ParentButton = 0x7f15013e;

    public static final int TextDetail = 0x7f150219;

    public static final int TextHeader = 0x7f15021a;

    public static final int TextHeaderGray = 0x7f15021b;

    public static final int ThemeOverlay_Demo_BottomSheetDialog = 0x7f15028d;

    public static final int Theme_SOMobile = 0x7f150283;

    public static final int ToolbarTextAppearance = 0x7f1502f7;

    public static final int Widget_Demo_BottomSheet = 0x7f150343;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int file_paths = 0x7f170002;

    public static final int network_security_config = 0x7f170003;
  }
}
