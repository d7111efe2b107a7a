/*
 * Plain data holder for a menu tree: each MenuList node carries one Menu record and a list of
 * child nodes of the same type, so menus can nest to any depth. Menu has only fields with matching
 * getters and setters and no logic. Nothing here checks or links the ids between levels.
 */
package cn.welravia.wisdom.city.tools;

import java.util.List;

public class MenuList {
    private Menu menu;
    /**
     * Child nodes; this stays null unless set, so code walking the tree must handle both null and
     * an empty list.
     */
    private List<MenuList> childList;

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public List<MenuList> getChildList() {
        return childList;
    }

    public void setChildList(List<MenuList> childList) {
        this.childList = childList;
    }

    /**
     * Non-static inner class, so by Java rules each Menu instance is tied to an enclosing MenuList
     * instance and cannot be created with a plain new Menu() outside one.
     */
    public class Menu {
        private String appCatalog;
        private String appOs;
        private String appSize;
        private String appUrl;
        private String bgImg;
        /**
         * The Long fields are boxed, so they hold null when no value was set, and unboxing them
         * into a long would then throw a NullPointerException.
         */
        private Long creatDate;
        private String icon;
        private String iphonePackage;
        /**
         * Stored as text, not as a boolean; this class puts no limit on its values.
         */
        private String isHomePage;
        private String main;
        private String menuDesc;
        /**
         * Compare boxed ids with equals rather than ==, since Java only caches Long instances for
         * small values, so == can be false for equal ids.
         */
        private Long menuId;
        private String menuName;
        private Long menuPId;
        private String menuType;
        private String menuVer;
        /**
         * Primitive, so it reads false when never set, unlike the String and Long fields, which
         * read null.
         */
        private boolean mustLogin;
        /**
         * Held as text; comparing two values as strings orders "10" before "9".
         */
        private String order;
        private String packageName;
        private String product;
        private String recommend;
        private String schemeName;
        private String schemeUrl;
        private String state;
        private String url;
        private String urlIos;
        private String version;
        public String getAppCatalog() {
            return appCatalog;
        }
        public void setAppCatalog(String appCatalog) {
            this.appCatalog = appCatalog;
        }
        public String getAppOs() {
            return appOs;
        }
        public void setAppOs(String appOs) {
            this.appOs = appOs;
        }
        public String getAppSize() {
            return appSize;
        }
        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }
        public String getAppUrl() {
            return appUrl;
        }
        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
        public String getBgImg() {
            return bgImg;
        }
        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }
        public Long getCreatDate() {
            return creatDate;
        }
        public void setCreatDate(Long creatDate) {
            this.creatDate = creatDate;
        }
        public String getIcon() {
            return icon;
        }
        public void setIcon(String icon) {
            this.icon = icon;
        }
        public String getIphonePackage() {
            return iphonePackage;
        }
        public void setIphonePackage(String iphonePackage) {
            this.iphonePackage = iphonePackage;
        }
        public String getIsHomePage() {
            return isHomePage;
        }
        public void setIsHomePage(String isHomePage) {
            this.isHomePage = isHomePage;
        }
        public String getMain() {
            return main;
        }
        public void setMain(String main) {
            this.main = main;
        }
        public String getMenuDesc() {
            return menuDesc;
        }
        public void setMenuDesc(String menuDesc) {
            this.menuDesc = menuDesc;
        }
        public Long getMenuId() {
            return menuId;
        }
        public void setMenuId(Long menuId) {
            this.menuId = menuId;
        }
        public String getMenuName() {
            return menuName;
        }
        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
        public Long getMenuPId() {
            return menuPId;
        }
        public void setMenuPId(Long menuPId) {
            this.menuPId = menuPId;
        }
        public String getMenuType() {
            return menuType;
        }
        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }
        public String getMenuVer() {
            return menuVer;
        }
        public void setMenuVer(String menuVer) {
            this.menuVer = menuVer;
        }
        public boolean isMustLogin() {
            return mustLogin;
        }
        public void setMustLogin(boolean mustLogin) {
            this.mustLogin = mustLogin;
        }
        public String getOrder() {
            return order;
        }
        public void setOrder(String order) {
            this.order = order;
        }
        public String getPackageName() {
            return packageName;
        }
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
        public String getProduct() {
            return product;
        }
        public void setProduct(String product) {
            this.product = product;
        }
        public String getRecommend() {
            return recommend;
        }
        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }
        public String getSchemeName() {
            return schemeName;
        }
        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }
        public String getSchemeUrl() {
            return schemeUrl;
        }
        public void setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
        }
        public String getState() {
            return state;
        }
        public void setState(String state) {
            this.state = state;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public String getUrlIos() {
            return urlIos;
        }
        public void setUrlIos(String urlIos) {
            this.urlIos = urlIos;
        }
        public String getVersion() {
            return version;
        }
        public void setVersion(String version) {
            this.version = version;
        }
        
        
    }
}
